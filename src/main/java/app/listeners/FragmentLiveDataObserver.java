package app.listeners;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import stickers.emojis.frg.CatsFragment;
import stickers.emojis.frg.FavCatsFragment;
import stickers.emojis.databinding.CatsBinding;
import stickers.emojis.databinding.FavCatsBinding;

/**
 * One observer type serves two screens. kind 0 takes a cats list for CatsFragment; any other kind
 * takes a pack count for FavCatsFragment.
 */
public final class FragmentLiveDataObserver implements Observer {
    public final int kind;
    public final Fragment fragment;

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
                // Any exception, including a null binding, is swallowed and the list is not
                // submitted.
                try {
                    CatsBinding catsBinding = catsFragment.getBinding();
                    Intrinsics.checkNotNull(catsBinding);
                    catsBinding.catsProgressBar.setVisibility(4);
                    catsFragment.getCatsAdapter().submitList(cats);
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
                    // A null or nonzero count shows the counter and starts FavCatsLoadCoroutine;
                    // exactly 0 hides the counter.
                    if (num == null || num.intValue() != 0) {
                        FavCatsBinding favCatsBinding = favCatsFragment.getBinding();
                        Intrinsics.checkNotNull(favCatsBinding);
                        // String.valueOf turns a null count into the text "null".
                        favCatsBinding.favPacksCount.setText(String.valueOf(num));
                        FavCatsBinding favCatsBinding2 = favCatsFragment.getBinding();
                        Intrinsics.checkNotNull(favCatsBinding2);
                        favCatsBinding2.favPacksPanel.setVisibility(0);
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(favCatsFragment.getViewLifecycleOwner()), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FavCatsLoadCoroutine(favCatsFragment, null));
                    } else {
                        FavCatsBinding favCatsBinding3 = favCatsFragment.getBinding();
                        Intrinsics.checkNotNull(favCatsBinding3);
                        favCatsBinding3.favPacksPanel.setVisibility(8);
                    }
                    // A null count throws here. The catch below swallows it, so packsCount and the
                    // empty view are left unchanged.
                    Intrinsics.checkNotNullExpressionValue(num, "c");
                    favCatsFragment.setPacksCount(num.intValue());
                    // The empty view shows only when stickersCount and packsCount are both 0.
                    if (favCatsFragment.getStickersCount() == 0 && favCatsFragment.getPacksCount() == 0) {
                        FavCatsBinding favCatsBinding4 = favCatsFragment.getBinding();
                        Intrinsics.checkNotNull(favCatsBinding4);
                        favCatsBinding4.noRecordsText.setVisibility(0);
                    } else {
                        FavCatsBinding favCatsBinding5 = favCatsFragment.getBinding();
                        Intrinsics.checkNotNull(favCatsBinding5);
                        favCatsBinding5.noRecordsText.setVisibility(8);
                    }
                    Intrinsics.checkNotNull(favCatsFragment.getBinding());
                    FavCatsBinding favCatsBinding6 = favCatsFragment.getBinding();
                    Intrinsics.checkNotNull(favCatsBinding6);
                    // The progress indicator is hidden only if no earlier step threw.
                    favCatsBinding6.progressBarCatsFav.setVisibility(4);
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }
}
