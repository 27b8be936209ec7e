/*
 * Holds the paused state of ChoosePackFragment.createNewPack between resumptions. result receives
 * the value the coroutine resumes with and label tracks the step reached. invokeSuspend re-enters
 * createNewPack with the fragment and this same object, so the call can continue where it stopped.
 */
package app.listeners;

import mf.Continuation;
import of.ContinuationImpl;
import of.DebugMetadata;
import stickers.emojis.frg.ChoosePackFragment;

@DebugMetadata(c = "stickers.emojis.frg.ChoosePackFragment", f = "ChoosePackFragment.kt", l = 142, m = "createNewPack")
public final class ChoosePackCreatePackContinuation extends ContinuationImpl {
    public final ChoosePackFragment fragment;
    public Object result;
    public int label;

    public ChoosePackCreatePackContinuation(ChoosePackFragment choosePackFragment, Continuation<? super ChoosePackCreatePackContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = choosePackFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.label |= 0x80000000;
        return ChoosePackFragment.createNewPack(this.fragment, this);
    }
}
