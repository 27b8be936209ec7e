package app.listeners;

import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import app.adapters.ItemViewHolder;
import app.callbacks.ItemClickListener;
import app.databinding.EditorBinding;
import app.databinding.HomeBinding;
import app.editor.ColorSelection;
import app.viewholders.LocalImageHolder;
import app.viewholders.TenorMediaViewHolder;
import ki.CoroutineScope;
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
import uf.Intrinsics;

/**
 * Dispatches one click to one of several screens based on type. The target must be the class that
 * its type case casts to, or onClick throws ClassCastException. Any type outside 0 to 7 falls
 * through to the ItemViewHolder case.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewClickHandler(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // SELECT is the action passed to every item click callback below.
        Actions actions = Actions.SELECT;
        // This stays null in case 7 when photoEditor is null, so the final setDrawType call is
        // skipped.
        BrushDrawingView brushDrawingView = null;
        Object obj = this.target;
        switch (this.type) {
            case 0: {
                ChoosePackFragment fragment = (ChoosePackFragment) obj;
                int i = ChoosePackFragment.defaultFlag;
                Intrinsics.f(fragment, "this$0");
                Sticker sticker = fragment.getArgs().sticker;
                Uri uri = fragment.getArgs().uri;
                Uri[] uris = fragment.getArgs().uris;
                Actions actions1 = fragment.getArgs().action;
                Intrinsics.f(actions1, "action");
                // The new-pack navigation carries over this fragment's own sticker, uri, uris and
                // action arguments unchanged.
                ActionChoosePackToNewPackArgs action = new ActionChoosePackToNewPackArgs(uri, sticker, actions1, uris);
                k6.n_2.l(fragment).o(action);
                return;
            }
            case 1: {
                HomeFragment fragment = (HomeFragment) obj;
                int i = HomeFragment.REQUEST_NONE;
                Intrinsics.f(fragment, "this$0");
                HomeBinding homeBinding = fragment.binding;
                Intrinsics.checkNotNull(homeBinding);
                // The indicator is hidden before navigating, so it stays hidden even if navigation
                // throws.
                homeBinding.favCatsIndicator.setVisibility(View.GONE);
                r1.a_2 action;

                action = new r1.a_2(R.id.action_homeFragment_to_favCatsFragment);

                // Exceptions from navigation are printed and swallowed, so a failed navigate does
                // not crash the click.
                try {
                    k6.n_2.l(fragment).o(action);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                MyStickerDetailsFragment fragment = (MyStickerDetailsFragment) obj;
                int i = MyStickerDetailsFragment.defaultFlag;
                Intrinsics.f(fragment, "this$0");
                // Taps within 500 ms of the last accepted tap are ignored. Only accepted taps move
                // the timestamp, so with taps at 0, 300 and 600 ms, the first and third are
                // accepted.
                if (SystemClock.elapsedRealtime() - fragment.savedTimestamp < 500) {
                    return;
                }
                fragment.savedTimestamp = SystemClock.elapsedRealtime();

                try {
                    // A logging failure is printed so that it cannot stop the delete dialog from
                    // showing.
                    qb.f.a().b("Delete Sticker");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fragment.showDeleteConfirmDialog();
                return;
            }
            case 3: {
                StickerDetailsFragment fragment = (StickerDetailsFragment) obj;
                int i = StickerDetailsFragment.defaultFlag;
                Intrinsics.f(fragment, "this$0");

                try {
                    qb.f.a().b("addToWhatsappButton");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The work runs in a coroutine, so onClick returns before it finishes.
                CoroutineScope scope = androidx.activity.q_2.F(fragment.y());
                ge.b_2.u(scope, ki.l0_2.b, 0, new StickerDetailsDataCoroutine(fragment, null), 2);
                return;
            }
            case 4: {
                TenorSceneFragment fragment = (TenorSceneFragment) obj;
                int i = TenorSceneFragment.defaultFlag;
                Intrinsics.f(fragment, "this$0");
                k6.n_2.l(fragment).p();
                return;
            }
            case 5: {
                LocalImageHolder holder = (LocalImageHolder) obj;
                int i = LocalImageHolder.VIEW_TYPE;
                Intrinsics.f(holder, "this$0");
                // This is a 1000 ms debounce. The timestamp is updated before the null check on
                // the listener, so a tap with no listener still starts the window.
                if (SystemClock.elapsedRealtime() - holder.lastTapTime < 1000) {
                } else {
                    holder.lastTapTime = SystemClock.elapsedRealtime();
                    ItemClickListener callback = holder.listener;
                    if (callback != null) {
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
                Intrinsics.f(holder, "this$0");
                // lastId holds the elapsed-realtime timestamp of the last accepted tap and serves
                // as a 1000 ms debounce.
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
                Intrinsics.f(fragment, "this$0");
                // startTime serves as a 1000 ms debounce for entering brush mode.
                if (SystemClock.elapsedRealtime() - fragment.startTime < 1000) {
                } else {
                    fragment.startTime = SystemClock.elapsedRealtime();
                    // Any current selection is cleared and its view disabled before switching into
                    // drawing.
                    ColorSelection colorSelection = fragment.photoEditor;
                    if (colorSelection != null) {
                        colorSelection.clearSelection();
                    }
                    ColorSelection colorSelection2 = fragment.photoEditor;
                    if (colorSelection2 != null) {
                        View selectedView = colorSelection2.selectedView;
                        if (selectedView != null) {
                            selectedView.setEnabled(false);
                        }
                    }
                    // The binding is checked again on each use. Any of these checks throws if the
                    // fragment's binding is null.
                    EditorBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.lockImage.setImageResource(R.drawable.lock);
                    // The draw-size tabs are set up before tab 0 is selected below.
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
                    TabLayout.f tabAtIndex = binding6.sizeTabs.h(0);
                    binding6.sizeTabs.k(tabAtIndex, true);
                    EditorBinding binding7 = fragment.binding;
                    Intrinsics.checkNotNull(binding7);
                    if (binding7.colorBar.getVisibility() != View.VISIBLE) {
                        EditorBinding binding8 = fragment.binding;
                        Intrinsics.checkNotNull(binding8);
                        binding8.colorBar.setVisibility(View.VISIBLE);
                    }
                    // Each brush setting is skipped on its own if photoEditor or its
                    // brushDrawingView is null. No setting depends on an earlier one succeeding.
                    ColorSelection colorSelection3 = fragment.photoEditor;
                    if (colorSelection3 != null) {
                        BrushDrawingView brushDrawingView2 = colorSelection3.brushDrawingView;
                        if (brushDrawingView2 != null) {
                            brushDrawingView2.setBrushDrawingMode(true);
                        }
                    }
                    ColorSelection colorSelection4 = fragment.photoEditor;
                    if (colorSelection4 != null) {
                        colorSelection4.setDrawingEnabled(true);
                    }
                    ColorSelection colorSelection5 = fragment.photoEditor;
                    if (colorSelection5 != null) {
                        BrushDrawingView brushDrawingView3 = colorSelection5.brushDrawingView;
                        if (brushDrawingView3 != null) {
                            // Brush mode starts with brush size 15, image size 25 and the LINE
                            // draw type.
                            brushDrawingView3.setBrushSize(15.0f);
                        }
                    }
                    ColorSelection colorSelection6 = fragment.photoEditor;
                    if (colorSelection6 != null) {
                        BrushDrawingView brushDrawingView4 = colorSelection6.brushDrawingView;
                        if (brushDrawingView4 != null) {
                            brushDrawingView4.setImageSize(25.0f);
                        }
                    }
                    ColorSelection colorSelection7 = fragment.photoEditor;
                    if (colorSelection7 != null) {
                        BrushDrawingView brushDrawingView5 = colorSelection7.brushDrawingView;
                        if (brushDrawingView5 != null) {
                            brushDrawingView5.setBrushColor(-16777216);
                        }
                    }
                    ColorSelection colorSelection8 = fragment.photoEditor;
                    if (colorSelection8 != null) {
                        brushDrawingView = colorSelection8.brushDrawingView;
                    }
                    if (brushDrawingView != null) {
                        brushDrawingView.setDrawType(BrushDrawingView.DrawType.LINE);
                    }
                    // The colour bar position is reset last, after the bar has been made visible.
                    fragment.resetColorBarPosition();
                    return;
                }
                return;
            }
            // Unlike the other holder cases, this one has no debounce, so every tap reaches the
            // listener.
            default: {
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
