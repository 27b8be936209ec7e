/*
 * Dispatches clicks from several screens through one listener class: the int type picked at
 * construction selects a handler, and that handler casts target to the class it expects. Type 0
 * answers the prompt dialog with true, 1 and 3 leave the current screen, 2 opens the new sticker
 * picker, 4 shares a sticker, 5 forwards a share action from a pack row, and 6 saves the editor's
 * sticker. Any other type selects a pack. The type and target must match, or the cast throws a
 * ClassCastException.
 */
package app.listeners;

import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;

import com.google.android.material.button.MaterialButton;

import app.background.SaveStickerAction;
import androidx.core.os.BundleKt;
import app.callbacks.ItemClickListener;
import stickers.emojis.databinding.EditorBinding;
import stickers.emojis.maker.photoeditor.PhotoEditor;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.navigation.fragment.NavHostFragment;
import pickers.PackSelectViewHolder;
import stickers.emojis.R;
import stickers.emojis.frg.FilesFragment;
import stickers.emojis.frg.MyPacksFragment;
import stickers.emojis.frg.NewPackFragment;
import stickers.emojis.frg.StickerDetailsFragment;
import stickers.emojis.maker.frg.EditorFragment;
import stickers.emojis.util.Actions;
import app.viewholders.StickerPackViewHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.fragment.app.FragmentKt;

public final class ViewClickListener implements View.OnClickListener {
    // Selects which of the click handlers below this instance runs.
    public final int type;
    /**
     * The object the chosen handler acts on; for type 2 this is a NavController, not a fragment.
     */
    public final Object target;

    /**
     * Arguments come as target first, then type.
     */
    public ViewClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Starts as 1 and is cleared to 0 in the editor branch unless an editor exists and holds
        // no items.
        int empty = 1;
        Object target = this.target;
        switch (type) {
            case 0:
                NotificationPromptDialog notificationPromptDialog = (NotificationPromptDialog) target;
                int dialogDefault = NotificationPromptDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(notificationPromptDialog, "this$0");
                // Posts true under camera_result_key to the "settings_tag" listener before
                // dismissing; ActionClickListener type 0 posts false under the same key.
                FragmentKt.setFragmentResult(notificationPromptDialog, "settings_tag", BundleKt.bundleOf(new Pair[]{new Pair<>("camera_result_key", Boolean.TRUE)}));
                notificationPromptDialog.dismiss();
                return;
            case 1:
                FilesFragment filesFragment = (FilesFragment) target;
                int defaultPosition = FilesFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(filesFragment, "this$0");
                // Returns to the previous destination; the boolean that popBackStack returns is
                // ignored.
                NavHostFragment.findNavController(filesFragment).popBackStack();
                return;
            case 2:
                NavController navController = (NavController) target;
                int defaultLimit = MyPacksFragment.defaultLimit;
                Intrinsics.checkNotNullParameter(navController, "$navController");
                // Opens the new sticker picker with Actions.NEW_FROM_HOME and a null second
                // argument, without NavOptions.
                navController.navigate(R.id.action_global_newStickerPickerFragment, new NewStickerPickerArgs(Actions.NEW_FROM_HOME, null).toBundle(), null);
                return;
            case 3:
                NewPackFragment newPackFragment = (NewPackFragment) target;
                int newPackDefault = NewPackFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(newPackFragment, "this$0");
                NavHostFragment.findNavController(newPackFragment).popBackStack();
                return;
            case 4:
                StickerDetailsFragment stickerDetailsFragment = (StickerDetailsFragment) target;
                int detailsDefault = StickerDetailsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(stickerDetailsFragment, "this$0");
                // Uses the fragment's own lifecycle scope, so sharing continues until the fragment
                // is destroyed, not just until its view is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(stickerDetailsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShareStickerCoroutine2(stickerDetailsFragment).invoke(continuation));
                return;
            case 5:
                StickerPackViewHolder stickerPackViewHolder = (StickerPackViewHolder) target;
                int holderDefault = StickerPackViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(stickerPackViewHolder, "this$0");
                ItemClickListener itemClickListener = stickerPackViewHolder.callback;
                // A holder with no callback, or with no pack bound, ignores the click.
                if (itemClickListener == null || stickerPackViewHolder.stickerPack == null) {
                    return;
                }
                // Reports the position with Actions.SHARE; the position can be NO_POSITION (-1) if
                // the holder is no longer bound to an adapter.
                itemClickListener.onItemClick(stickerPackViewHolder.getBindingAdapterPosition(), Actions.SHARE);
                return;
            case 6:
                EditorFragment editorFragment = (EditorFragment) target;
                int editorMode = EditorFragment.defaultMode;
                Intrinsics.checkNotNullParameter(editorFragment, "this$0");
                // Ignores clicks that come less than a second after the previous one.
                if (SystemClock.elapsedRealtime() - editorFragment.startTime >= 1000) {
                    editorFragment.startTime = SystemClock.elapsedRealtime();
                    PhotoEditor colorSelection = editorFragment.photoEditor;
                    // Traces: an editor with 0 items keeps empty at 1; one with 2 items, or no
                    // editor at all, sets empty to 0 and goes on to save.
                    if (colorSelection == null || colorSelection.items.size() != 0) {
                        empty = 0;
                    }
                    // With nothing to save, the four tool buttons are refreshed and the click ends
                    // without saving.
                    if (empty != 0) {
                        EditorBinding editorBinding = editorFragment.binding;
                        Intrinsics.checkNotNull(editorBinding);
                        MaterialButton materialButton = editorBinding.edBtnText;
                        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.edBtnText");
                        editorFragment.updateButton(materialButton);
                        EditorBinding editorBinding2 = editorFragment.binding;
                        Intrinsics.checkNotNull(editorBinding2);
                        MaterialButton materialButton2 = editorBinding2.addPhotoBtn;
                        Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.addPhotoBtn");
                        editorFragment.updateButton(materialButton2);
                        EditorBinding editorBinding3 = editorFragment.binding;
                        Intrinsics.checkNotNull(editorBinding3);
                        MaterialButton materialButton3 = editorBinding3.edBtnEmoji;
                        Intrinsics.checkNotNullExpressionValue(materialButton3, "binding.edBtnEmoji");
                        editorFragment.updateButton(materialButton3);
                        EditorBinding editorBinding4 = editorFragment.binding;
                        Intrinsics.checkNotNull(editorBinding4);
                        MaterialButton materialButton4 = editorBinding4.edBtnDraw;
                        Intrinsics.checkNotNullExpressionValue(materialButton4, "binding.edBtnDraw");
                        editorFragment.updateButton(materialButton4);
                        return;
                    }
                    PhotoEditor colorSelection2 = editorFragment.photoEditor;
                    if (colorSelection2 != null) {
                        // Clears the editor, then hides its panels, menus and bottom bar;
                        // SaveStickerAction runs only after all of these steps.
                        colorSelection2.clear();
                    }
                    EditorBinding editorBinding5 = editorFragment.binding;
                    Intrinsics.checkNotNull(editorBinding5);
                    // INVISIBLE keeps the panel's space; the bottom bar below is GONE.
                    editorBinding5.editPanel.setVisibility(View.INVISIBLE);
                    editorFragment.hidePanels();
                    editorFragment.hideMenus();
                    editorFragment.resetTools();
                    EditorBinding editorBinding6 = editorFragment.binding;
                    Intrinsics.checkNotNull(editorBinding6);
                    editorBinding6.bottomBar.setVisibility(View.GONE);
                    new SaveStickerAction(editorFragment).run();
                    return;
                }
                return;
            default:
                PackSelectViewHolder packSelectViewHolder = (PackSelectViewHolder) target;
                int selectDefault = PackSelectViewHolder.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(packSelectViewHolder, "this$0");
                // A holder without a listener ignores the click; otherwise it reports its position
                // with Actions.SELECT.
                ItemClickListener itemClickListener2 = packSelectViewHolder.listener;
                if (itemClickListener2 != null) {
                    itemClickListener2.onItemClick(packSelectViewHolder.getBindingAdapterPosition(), Actions.SELECT);
                    return;
                }
                return;
        }
    }
}
