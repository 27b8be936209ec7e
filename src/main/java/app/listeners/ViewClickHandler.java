/*
 * Routes clicks from many screens through one listener. The int passed to the constructor picks a
 * branch, and target is cast to the fragment or view holder that branch expects, so a wrong
 * pairing fails with a ClassCastException only at click time. Branches navigate with the
 * Navigation component, launch coroutines in a fragment's view-lifecycle scope, or pass the
 * clicked adapter position to an ItemClickListener. Several branches drop taps that come too soon
 * after the last accepted one. They compare SystemClock.elapsedRealtime with a timestamp stored on
 * the target and then update that timestamp.
 */
package app.listeners;

import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import app.adapters.ItemViewHolder;
import app.callbacks.ItemClickListener;
import stickers.emojis.databinding.EditorBinding;
import stickers.emojis.databinding.HomeBinding;
import stickers.emojis.maker.photoeditor.PhotoEditor;
import app.viewholders.LocalImageHolder;
import app.viewholders.TenorMediaViewHolder;
import kotlinx.coroutines.CoroutineScope;
import stickers.emojis.R;
import stickers.emojis.data.Sticker;
import stickers.emojis.frg.ChoosePackFragment;
import stickers.emojis.frg.HomeFragment;
import stickers.emojis.frg.MyStickerDetailsFragment;
import stickers.emojis.frg.StickerDetailsFragment;
import stickers.emojis.frg.TenorSceneFragment;
import stickers.emojis.maker.frg.EditorFragment;
import stickers.emojis.maker.photoeditor.BrushDrawingView;
import stickers.emojis.util.Actions;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick: values 0 to 7 each expect a specific target class, and any
     * other value treats target as an ItemViewHolder.
     */
    public final int type;
    /**
     * Must be an instance of the class that type expects, because it is cast without a check on
     * every click.
     */
    public final Object target;

    public ViewClickHandler(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Each branch that reports an item click passes SELECT as the action.
        Actions actions = Actions.SELECT;
        // Stays null unless the editor branch finds a brush view, so the final setDrawType call is
        // skipped when the editor or its brush view is missing.
        BrushDrawingView brushDrawingView = null;
        Object obj = this.target;
        switch (this.type) {
            // Case 0 copies the sticker, the single uri, the uri array and the action from this
            // fragment's arguments into the new-pack destination, so the next screen gets the same
            // input. checkNotNullParameter throws if the action argument is null.
            case 0: {
                ChoosePackFragment fragment = (ChoosePackFragment) obj;
                int i = ChoosePackFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Sticker sticker = fragment.getArgs().sticker;
                Uri uri = fragment.getArgs().uri;
                Uri[] uris = fragment.getArgs().uris;
                Actions actions1 = fragment.getArgs().action;
                Intrinsics.checkNotNullParameter(actions1, "action");
                ActionChoosePackToNewPackArgs action = new ActionChoosePackToNewPackArgs(uri, sticker, actions1, uris);
                NavHostFragment.findNavController(fragment).navigate(action);
                return;
            }
            case 1: {
                HomeFragment fragment = (HomeFragment) obj;
                int i = HomeFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // binding is null once the view is destroyed; checkNotNull turns that into an
                // exception instead of a silent skip.
                HomeBinding homeBinding = fragment.binding;
                Intrinsics.checkNotNull(homeBinding);
                // The indicator is hidden before navigating, so it stays hidden even if navigate
                // then fails.
                homeBinding.favCatsIndicator.setVisibility(View.GONE);
                ActionOnlyNavDirections action;

                action = new ActionOnlyNavDirections(R.id.action_homeFragment_to_favCatsFragment);

                // navigate throws when the current destination has no such action. Here the
                // exception is printed and the click is ignored instead of crashing the screen.
                try {
                    NavHostFragment.findNavController(fragment).navigate(action);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                MyStickerDetailsFragment fragment = (MyStickerDetailsFragment) obj;
                int i = MyStickerDetailsFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // 500 ms debounce: with savedTimestamp at 10,000 ms, a tap at 10,300 ms is
                // dropped, and a tap at 10,600 ms is accepted and becomes the new timestamp.
                if (SystemClock.elapsedRealtime() - fragment.savedTimestamp < 500) {
                    return;
                }
                fragment.savedTimestamp = SystemClock.elapsedRealtime();

                try {
                    // Logging is wrapped so a Crashlytics failure cannot stop the confirm dialog
                    // from being shown.
                    FirebaseCrashlytics.getInstance().log("Delete Sticker");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fragment.showDeleteConfirmDialog();
                return;
            }
            case 3: {
                StickerDetailsFragment fragment = (StickerDetailsFragment) obj;
                int i = StickerDetailsFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                try {
                    FirebaseCrashlytics.getInstance().log("addToWhatsappButton");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The IO dispatcher keeps the work off the main thread, and the view-lifecycle
                // scope cancels it if the fragment's view is destroyed first.
                CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner());
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new StickerDetailsDataCoroutine(fragment).execute(continuation));
                return;
            }
            case 4: {
                TenorSceneFragment fragment = (TenorSceneFragment) obj;
                int i = TenorSceneFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Goes back to the previous destination; navigateUp returns false without throwing
                // when there is nowhere to go back to.
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 5: {
                LocalImageHolder holder = (LocalImageHolder) obj;
                int i = LocalImageHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // One-second debounce: with lastTapTime at 5,000 ms, a tap at 5,400 ms is dropped
                // and a tap at 6,200 ms is forwarded.
                if (SystemClock.elapsedRealtime() - holder.lastTapTime < 1000) {
                } else {
                    holder.lastTapTime = SystemClock.elapsedRealtime();
                    ItemClickListener callback = holder.listener;
                    if (callback != null) {
                        // getAdapterPosition can be NO_POSITION (-1) while the holder is being
                        // rebound or removed, and the listener receives that value unchanged.
                        callback.onItemClick(holder.getAdapterPosition(), actions);
                        return;
                    }
                    return;
                }
                return;
            }
            case 6: {
                TenorMediaViewHolder holder = (TenorMediaViewHolder) obj;
                int i = TenorMediaViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Same one-second debounce, with the time kept in lastId; the position comes from
                // getBindingAdapterPosition, which is relative to the adapter that bound this
                // holder.
                if (SystemClock.elapsedRealtime() - holder.lastId < 1000) {
                } else {
                    holder.lastId = SystemClock.elapsedRealtime();
                    ItemClickListener callback2 = holder.callback;
                    if (callback2 != null) {
                        callback2.onItemClick(holder.getBindingAdapterPosition(), actions);
                        return;
                    }
                    return;
                }
                return;
            }
            case 7: {
                EditorFragment fragment = (EditorFragment) obj;
                int i = EditorFragment.defaultMode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Case 7 puts the editor into brush drawing after a one-second debounce. It clears
                // any selection and disables the selected view, then swaps the control panels and
                // selects the first draw tab. It also shows the colour bar and resets the brush to
                // line drawing with a fixed size, image size and colour.
                if (SystemClock.elapsedRealtime() - fragment.startTime < 1000) {
                } else {
                    fragment.startTime = SystemClock.elapsedRealtime();
                    PhotoEditor colorSelection = fragment.photoEditor;
                    if (colorSelection != null) {
                        colorSelection.clearSelection();
                    }
                    PhotoEditor colorSelection2 = fragment.photoEditor;
                    if (colorSelection2 != null) {
                        View selectedView = colorSelection2.selectedView;
                        if (selectedView != null) {
                            selectedView.setEnabled(false);
                        }
                    }
                    // Each checkNotNull throws if the view has been destroyed, and by then the
                    // photo editor's selection has already been cleared above.
                    EditorBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.lockImage.setImageResource(R.drawable.lock);
                    fragment.setupDrawSizeTabs();
                    EditorBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    binding2.lockImage.setVisibility(View.GONE);
                    EditorBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    binding3.brushControls.setVisibility(View.VISIBLE);
                    EditorBinding binding4 = fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    binding4.editControls.setVisibility(View.INVISIBLE);
                    EditorBinding binding5 = fragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    binding5.extraControls.setVisibility(View.INVISIBLE);
                    EditorBinding binding6 = fragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    // getTabAt returns null when the layout has no tab at index 0, and selectTab
                    // then receives null.
                    TabLayout.Tab tabAtIndex = binding6.drawTabLayout.getTabAt(0);
                    binding6.drawTabLayout.selectTab(tabAtIndex, true);
                    EditorBinding binding7 = fragment.binding;
                    Intrinsics.checkNotNull(binding7);
                    // The colour bar is shown only when it is not already visible, so a visible
                    // bar is left as it is.
                    if (binding7.colorBar.getVisibility() != View.VISIBLE) {
                        EditorBinding binding8 = fragment.binding;
                        Intrinsics.checkNotNull(binding8);
                        binding8.colorBar.setVisibility(View.VISIBLE);
                    }
                    // Each access to photoEditor and brushDrawingView is null-checked on its own,
                    // so a missing editor skips only the brush setup, while the panel changes
                    // above still apply.
                    PhotoEditor colorSelection3 = fragment.photoEditor;
                    if (colorSelection3 != null) {
                        BrushDrawingView brushDrawingView2 = colorSelection3.brushDrawingView;
                        if (brushDrawingView2 != null) {
                            brushDrawingView2.setBrushDrawingMode(true);
                        }
                    }
                    PhotoEditor colorSelection4 = fragment.photoEditor;
                    if (colorSelection4 != null) {
                        colorSelection4.setDrawingEnabled(true);
                    }
                    PhotoEditor colorSelection5 = fragment.photoEditor;
                    if (colorSelection5 != null) {
                        BrushDrawingView brushDrawingView3 = colorSelection5.brushDrawingView;
                        if (brushDrawingView3 != null) {
                            brushDrawingView3.setBrushSize(15.0f);
                        }
                    }
                    PhotoEditor colorSelection6 = fragment.photoEditor;
                    if (colorSelection6 != null) {
                        BrushDrawingView brushDrawingView4 = colorSelection6.brushDrawingView;
                        if (brushDrawingView4 != null) {
                            brushDrawingView4.setImageSize(25.0f);
                        }
                    }
                    PhotoEditor colorSelection7 = fragment.photoEditor;
                    if (colorSelection7 != null) {
                        BrushDrawingView brushDrawingView5 = colorSelection7.brushDrawingView;
                        if (brushDrawingView5 != null) {
                            brushDrawingView5.setBrushColor(-16777216);
                        }
                    }
                    PhotoEditor colorSelection8 = fragment.photoEditor;
                    if (colorSelection8 != null) {
                        brushDrawingView = colorSelection8.brushDrawingView;
                    }
                    if (brushDrawingView != null) {
                        brushDrawingView.setDrawType(BrushDrawingView.DrawType.LINE);
                    }
                    fragment.resetColorBarPosition();
                    return;
                }
                return;
            }
            default: {
                // The default branch has no debounce, so every tap reaches the listener, and
                // nothing happens when no listener is set.
                ItemViewHolder holder = (ItemViewHolder) obj;

                ItemClickListener callback3 = holder.listener;
                if (callback3 != null) {
                    callback3.onItemClick(holder.getBindingAdapterPosition(), actions);
                    return;
                }
                return;
            }
        }
    }
}
