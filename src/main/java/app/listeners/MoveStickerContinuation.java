package app.listeners;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import stickers.emojis.frg.AddStickerToPackFragment;

/**
 * Holds the state for resuming AddStickerToPackFragment.moveSticker. L$0, L$1, L$2 and label keep
 * the saved values and the resume point between suspensions.
 */
@DebugMetadata(
   c = "stickers.emojis.frg.AddStickerToPackFragment",
   f = "AddStickerToPackFragment.kt",
   l = {397, 398, 402, 415, 419},
   m = "moveSticker"
)
public final class MoveStickerContinuation extends ContinuationImpl {
    public AddStickerToPackFragment L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final AddStickerToPackFragment fragment;

    public MoveStickerContinuation(AddStickerToPackFragment fragment, Continuation<? super MoveStickerContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows the Kotlin resume convention, so moveSticker continues from
        // the stored label.
        this.label |= Integer.MIN_VALUE;
        return AddStickerToPackFragment.moveSticker(this.fragment, this);
    }
}
