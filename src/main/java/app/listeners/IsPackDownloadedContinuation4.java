/*
 * Holds the resume state for PackDetailsFragment.isPackDownloaded. On resume it saves the result,
 * sets the top bit of label with Integer.MIN_VALUE and calls isPackDownloaded again with itself,
 * passing both values back to that method.
 */
package app.listeners;

import stickers.emojis.frg.PackDetailsFragment;

@of.e_2(c = "stickers.emojis.frg.PackDetailsFragment", f = "PackDetailsFragment.kt", l = 624, m = "isPackDownloaded")
public final class IsPackDownloadedContinuation4 extends of.c_2 {
    public Object result;
    public int label;
    public final PackDetailsFragment fragment;

    public IsPackDownloadedContinuation4(PackDetailsFragment packDetailsFragment, mf.d_2<? super IsPackDownloadedContinuation4> continuation) {
        super((mf.d_2) continuation);
        this.fragment = packDetailsFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PackDetailsFragment.isPackDownloaded(this.fragment, this);
    }
}
