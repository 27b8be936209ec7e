/*
 * Carries the paused state of StickerDetailsFragment.createNewPack between resumptions. result
 * receives the value the coroutine is resumed with and label tracks the step. invokeSuspend calls
 * createNewPack again with the owning fragment and this object, so the work resumes where it
 * stopped.
 */
package app.listeners;

import mf.Continuation;
import of.ContinuationImpl;
import of.DebugMetadata;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.StickerDetailsFragment;

@DebugMetadata(c = "stickers.emojis.frg.StickerDetailsFragment", f = "StickerDetailsFragment.kt", l = 1945, m = "createNewPack")
public final class StickerDetailsCreatePackContinuation extends ContinuationImpl {
    /**
     * Not assigned in this class, so it stays null until something else sets it.
     */
    public StickerPack pack;
    public Object result;
    public StickerDetailsFragment fragment;
    public final StickerDetailsFragment owner;
    public int label;

    public StickerDetailsCreatePackContinuation(StickerDetailsFragment stickerDetailsFragment, Continuation<? super StickerDetailsCreatePackContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = stickerDetailsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.label |= 0x80000000;
        return StickerDetailsFragment.createNewPack(this.owner, this);
    }
}
