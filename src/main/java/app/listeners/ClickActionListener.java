/*
 * One click listener class serves several screens. The constructor stores a target object and a
 * type code, and onClick casts the target to the class that code expects and runs that screen's
 * action. Types 0 to 4 act on fragments: dismiss and report, pop back, clear search, or launch a
 * save or share coroutine. Types 5, 6 and any other value forward a position to an item holder's
 * listener. Each type must be paired with a matching target, since a mismatch fails at the cast.
 */
package app.listeners;

import android.os.SystemClock;
import android.view.View;

import stickers.emojis.databinding.SearchBinding;
import app.viewholders.StickerHolder;
import app.callbacks.ItemClickListener;
import app.navigation.NavigationHelper;
import app.viewholders.LocalImageHolder;
import app.viewholders.StickerPackViewHolder;

import stickers.emojis.frg.ChooseBottomPackFragment;
import stickers.emojis.frg.CropFragment;
import stickers.emojis.frg.SearchFragment;
import stickers.emojis.frg.StickerDetailsFragment;
import stickers.emojis.frg.TenorSceneFragment;
import stickers.emojis.util.Actions;

public final class ClickActionListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * type picks the branch in onClick, and target must be the class that branch casts to; for
     * example, type 1 needs a CropFragment.
     */
    public ClickActionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        androidx.lifecycle.SavedStateHandle savedState;
        switch (this.type) {
            case 0:
                ChooseBottomPackFragment chooseBottomPackFragment = (ChooseBottomPackFragment) this.target;
                int unset = ChooseBottomPackFragment.UNSET;
                // Dismisses the sheet first, then writes "key" = "New" into the previous back
                // stack entry's SavedStateHandle, where the screen below can read it; with no
                // previous entry nothing is written.
                chooseBottomPackFragment.dismiss();
                androidx.navigation.NavBackStackEntry backStackEntry = NavigationHelper.findNavController(chooseBottomPackFragment).getPreviousBackStackEntry();
                if (backStackEntry != null && (savedState = backStackEntry.getSavedStateHandle()) != null) {
                    savedState.set("key", "New");
                    return;
                }
                return;
            case 1:
                CropFragment cropFragment = (CropFragment) this.target;
                int cropState = CropFragment.DEFAULT_STATE;
                NavigationHelper.findNavController(cropFragment).popBackStack();
                return;
            case 2:
                SearchFragment searchFragment = (SearchFragment) this.target;
                int searchCode = SearchFragment.DEFAULT_CODE;
                searchFragment.clearEmojiResults();
                SearchBinding searchBinding = searchFragment.binding;
                searchBinding.searchBarLayout.setEndIconVisible(false);
                return;
            case 3:
                StickerDetailsFragment stickerDetailsFragment = (StickerDetailsFragment) this.target;
                int stickerState = StickerDetailsFragment.DEFAULT_STATE;
                // Runs StickerSaveCoroutine in the view lifecycle's scope, so it is cancelled when
                // the fragment's view is destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(stickerDetailsFragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StickerSaveCoroutine(stickerDetailsFragment, null));
                return;
            case 4:
                TenorSceneFragment tenorSceneFragment = (TenorSceneFragment) this.target;
                int initialState = TenorSceneFragment.INITIAL_STATE;
                try {
                    // Shares the scene on the IO dispatcher inside the fragment's lifecycle scope;
                    // an exception thrown while launching is caught and the click ends silently.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(tenorSceneFragment), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> SceneShareCoroutineKt.shareScene(tenorSceneFragment, cont));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 5:
                LocalImageHolder localImageHolder = (LocalImageHolder) this.target;
                int localViewType = LocalImageHolder.VIEW_TYPE;
                // Ignores taps less than 1000 ms apart by elapsedRealtime, so taps at 5000 and
                // 5600 ms run only the first. The time is stored before the listener check, so a
                // tap with no listener still starts the wait.
                if (SystemClock.elapsedRealtime() - localImageHolder.lastTapTime >= 1000) {
                    localImageHolder.lastTapTime = SystemClock.elapsedRealtime();
                    ItemClickListener deleteListener = localImageHolder.listener;
                    if (deleteListener != null) {
                        deleteListener.onItemClick(localImageHolder.getBindingAdapterPosition(), Actions.DELETE);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                StickerPackViewHolder stickerPackViewHolder = (StickerPackViewHolder) this.target;
                int packValue = StickerPackViewHolder.DEFAULT_VALUE;
                ItemClickListener packListener = stickerPackViewHolder.callback;
                // pendingId holds the time of the last accepted tap. It is updated only when the
                // listener and pack are present and 1000 ms have passed, so a rejected tap does
                // not extend the wait.
                if (packListener != null && stickerPackViewHolder.stickerPack != null && SystemClock.elapsedRealtime() - stickerPackViewHolder.pendingId >= 1000) {
                    stickerPackViewHolder.pendingId = SystemClock.elapsedRealtime();
                    packListener.onItemClick(stickerPackViewHolder.getBindingAdapterPosition(), Actions.SELECT);
                    return;
                }
                return;
            default:
                // Type values above 6 also reach this branch. Unlike the other holders, it uses
                // getAdapterPosition and has no tap delay.
                StickerHolder stickerHolder = (StickerHolder) this.target;
                ItemClickListener stickerListener = stickerHolder.listener;
                if (stickerListener != null) {
                    stickerListener.onItemClick(stickerHolder.getAdapterPosition(), Actions.SELECT);
                    return;
                }
                return;
        }
    }
}
