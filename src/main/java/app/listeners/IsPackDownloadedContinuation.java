/*
 * Holds the suspended state of FavPacksFragment's isPackDownloaded operation: the last resumed
 * result, the state label and the fragment. On resume it stores the result, flags the label, and
 * calls FavPacksFragment.isPackValid with itself, a null argument and the fragment.
 */
package app.listeners;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import stickers.emojis.frg.FavPacksFragment;

@DebugMetadata(
   c = "stickers.emojis.frg.FavPacksFragment",
   f = "FavPacksFragment.kt",
   l = {344},
   m = "isPackDownloaded"
)
public final class IsPackDownloadedContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FavPacksFragment fragment;

   public IsPackDownloadedContinuation(FavPacksFragment fragment, Continuation<? super IsPackDownloadedContinuation> continuation) {
      super((Continuation) continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the resumed function to reuse this continuation instead of creating a
      // new one.
      this.label |= Integer.MIN_VALUE;
      return FavPacksFragment.isPackValid(this, null, this.fragment);
   }
}
