/*
 * LiveData observer shared by two fragments, with kind choosing which one it serves. Kind 0 treats
 * the value as a list for CatsFragment: it hides binding.view and submits the list to catsAdapter.
 * Any other kind treats the value as an Integer count for FavCatsFragment. It shows or hides the
 * count badge, stores packsCount, toggles emptyView from both counts and hides the progress bar.
 * Both branches swallow every exception, so an update that arrives after the binding is gone is
 * dropped silently.
 */
package app.listeners;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import stickers.emojis.frg.CatsFragment;
import stickers.emojis.frg.FavCatsFragment;
import stickers.emojis.databinding.CatsBinding;
import stickers.emojis.databinding.FavCatsBinding;

public final class FragmentLiveDataObserver implements Observer {
    public final int kind;
    public final Fragment fragment;

    /**
     * kind must match the fragment's real type, because the casts below sit outside the try blocks
     * and a mismatch throws ClassCastException.
     */
    public FragmentLiveDataObserver(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                CatsFragment catsFragment = (CatsFragment) this.fragment;
                List cats = (List) obj;
                int i = CatsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(catsFragment, "this$0");
                try {
                    CatsBinding catsBinding = catsFragment.binding;
                    Intrinsics.checkNotNull(catsBinding);
                    // 4 is View.INVISIBLE, so the view keeps its layout space while hidden.
                    catsBinding.view.setVisibility(4);
                    catsFragment.catsAdapter.submitList(cats);
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                FavCatsFragment favCatsFragment = (FavCatsFragment) this.fragment;
                Integer num = (Integer) obj;
                int i2 = FavCatsFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(favCatsFragment, "this$0");
                try {
                    // A null or nonzero count takes this branch; for example, 3 sets the text to
                    // "3", makes countContainer visible and passes a new FavCatsLoadCoroutine to
                    // ge.b_2.u.
                    if (num == null || num.intValue() != 0) {
                        FavCatsBinding favCatsBinding = favCatsFragment.binding;
                        Intrinsics.checkNotNull(favCatsBinding);
                        favCatsBinding.countText.setText(String.valueOf(num));
                        FavCatsBinding favCatsBinding2 = favCatsFragment.binding;
                        Intrinsics.checkNotNull(favCatsBinding2);
                        favCatsBinding2.countContainer.setVisibility(0);
                        ge.b_2.u(androidx.activity.q_2.F(favCatsFragment.getViewLifecycleOwner()), ki.l0_2.b, 0, new FavCatsLoadCoroutine(favCatsFragment, null), 2);
                    } else {
                        FavCatsBinding favCatsBinding3 = favCatsFragment.binding;
                        Intrinsics.checkNotNull(favCatsBinding3);
                        favCatsBinding3.countContainer.setVisibility(8);
                    }
                    // A null count fails this check and the catch returns, so packsCount and
                    // emptyView keep their previous state.
                    Intrinsics.checkNotNullExpressionValue(num, "c");
                    favCatsFragment.packsCount = num.intValue();
                    // stickersCount is not changed here, so its last stored value is used;
                    // emptyView shows only when both counts are zero.
                    if (favCatsFragment.stickersCount == 0 && favCatsFragment.packsCount == 0) {
                        FavCatsBinding favCatsBinding4 = favCatsFragment.binding;
                        Intrinsics.checkNotNull(favCatsBinding4);
                        favCatsBinding4.emptyView.setVisibility(0);
                    } else {
                        FavCatsBinding favCatsBinding5 = favCatsFragment.binding;
                        Intrinsics.checkNotNull(favCatsBinding5);
                        favCatsBinding5.emptyView.setVisibility(8);
                    }
                    Intrinsics.checkNotNull(favCatsFragment.binding);
                    FavCatsBinding favCatsBinding6 = favCatsFragment.binding;
                    Intrinsics.checkNotNull(favCatsBinding6);
                    favCatsBinding6.progress.setVisibility(4);
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }
}
