/*
 * Serves as the continuation for SearchFragment.isPackAddable. Each resume stores the incoming
 * result, flags label, and calls isPackAddable again with itself as the continuation.
 */
package app.listeners;

import stickers.emojis.frg.SearchFragment;

@of.e_2(c = "stickers.emojis.frg.SearchFragment", f = "SearchFragment.kt", l = {1004}, m = "isPackDownloaded")
public final class IsPackDownloadedContinuation2 extends of.c_2 {
    public int label;
    public Object result;
    public final SearchFragment this$0;

    public IsPackDownloadedContinuation2(SearchFragment searchFragment, mf.d_2<? super IsPackDownloadedContinuation2> continuation) {
        super((mf.d_2) continuation);
        this.this$0 = searchFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so a label of
        // 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return SearchFragment.isPackAddable(this.this$0, null, this);
    }
}
