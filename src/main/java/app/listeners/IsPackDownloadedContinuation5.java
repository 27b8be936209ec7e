/*
 * Holds the state that a suspended isPackInstalled call in PacksPagingFragment needs to resume. It
 * stores the result it receives and re-enters that call.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import stickers.emojis.frg.PacksPagingFragment;

@DebugMetadata(c = "stickers.emojis.frg.PacksPagingFragment", f = "PacksPagingFragment.kt", l = 633, m = "isPackDownloaded")
public final class IsPackDownloadedContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PacksPagingFragment this$0;

    public IsPackDownloadedContinuation5(PacksPagingFragment packsPagingFragment, Continuation<? super IsPackDownloadedContinuation5> continuation) {
        super((Continuation) continuation);
        this.this$0 = packsPagingFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label (UNDEFINED_DURATION is Integer.MIN_VALUE). The suspend state
        // machine uses that bit to tell a resumed call from a new one.
        this.label |= RecyclerView.UNDEFINED_DURATION;
        // Passes itself back as the continuation, with null for the second argument.
        return PacksPagingFragment.isPackInstalled(this, null, this.this$0);
    }
}
