/*
 * Holds the resume state for ChooseBottomPackFragment.createNewPack. When resumed, it records the
 * result, sets the top bit of label with Integer.MIN_VALUE and calls createNewPack again with
 * itself. That method then receives both the stored result and the flagged label.
 */
package app.listeners;

import stickers.emojis.frg.ChooseBottomPackFragment;

@of.e_2(c = "stickers.emojis.frg.ChooseBottomPackFragment", f = "ChooseBottomPackFragment.kt", l = 147, m = "createNewPack")
public final class CreateNewPackContinuation2 extends of.c_2 {
    public Object result;
    public int label;
    public final ChooseBottomPackFragment fragment;

    public CreateNewPackContinuation2(ChooseBottomPackFragment chooseBottomPackFragment, mf.d_2<? super CreateNewPackContinuation2> continuation) {
        super((mf.d_2) continuation);
        this.fragment = chooseBottomPackFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ChooseBottomPackFragment.createNewPack(this.fragment, this);
    }
}
