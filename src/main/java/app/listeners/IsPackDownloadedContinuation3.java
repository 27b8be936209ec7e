/*
 * Resume state for PacksFragment.isPackDownloaded. invokeSuspend stores the incoming value in
 * result, flags label and calls that method again with this object, passing null as its second
 * argument.
 */
package app.listeners;

import stickers.emojis.frg.PacksFragment;

@of.e_2(c = "stickers.emojis.frg.PacksFragment", f = "PacksFragment.kt", l = 715, m = "isPackDownloaded")
public final class IsPackDownloadedContinuation3 extends of.c_2 {
    public Object result;
    public int label;
    public final PacksFragment fragment;

    public IsPackDownloadedContinuation3(PacksFragment packsFragment, mf.d_2<? super IsPackDownloadedContinuation3> continuation) {
        super((mf.d_2) continuation);
        this.fragment = packsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return PacksFragment.isPackDownloaded(this, null, this.fragment);
    }
}
