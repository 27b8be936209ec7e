/*
 * Continuation object used by NewPacksFragment.isPackDownloaded; it holds the result passed on
 * resumption and a state label between calls.
 */
package app.listeners;

import coroutines.Continuation;
import coroutinesupport.ContinuationImpl;
import coroutinesupport.DebugMetadata;
import stickers.emojis.frg.NewPacksFragment;

@DebugMetadata(c = "stickers.emojis.frg.NewPacksFragment", f = "NewPacksFragment.kt", l = 465, m = "isPackDownloaded")
public final class NewPacksIsPackDownloadedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NewPacksFragment fragment;

    public NewPacksIsPackDownloadedContinuation(NewPacksFragment newPacksFragment, Continuation<? super NewPacksIsPackDownloadedContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = newPacksFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result and sets the sign bit of label, then calls isPackDownloaded again with
        // this object and a null second argument so that the call resumes.
        this.label |= Integer.MIN_VALUE;
        return NewPacksFragment.isPackDownloaded(this.fragment, null, this);
    }
}
