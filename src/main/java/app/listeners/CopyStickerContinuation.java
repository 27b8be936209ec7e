/*
 * Holds the suspended state of AddStickerToPackFragment.copySticker between suspension points: the
 * fragment, a value kept in L$0, the last resumed result and the state label. When resumed, it
 * records the result and calls copySticker again with itself as the continuation.
 */
package app.listeners;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import stickers.emojis.frg.AddStickerToPackFragment;

@DebugMetadata(
   c = "stickers.emojis.frg.AddStickerToPackFragment",
   f = "AddStickerToPackFragment.kt",
   l = {375, 377, 382, 384},
   m = "copySticker"
)
public final class CopyStickerContinuation extends ContinuationImpl {
   public AddStickerToPackFragment L$0;
   public Object result;
   public int label;
   public final AddStickerToPackFragment fragment;

   public CopyStickerContinuation(AddStickerToPackFragment fragment, Continuation<? super CopyStickerContinuation> continuation) {
      super((Continuation) continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this as a resumption, so copySticker reuses this object and its
      // saved label instead of making a new one.
      this.label |= Integer.MIN_VALUE;
      return AddStickerToPackFragment.copySticker(this.fragment, this);
   }
}
