/*
 * One click listener shared by several screens. The index given at construction picks the type the
 * stored fragment is cast to and the action that runs. Indices 0 to 7 go to the browse,
 * crop-adjust, crop, edit-pack, sticker picker, packs, settings and editor-fonts screens, and any
 * other index treats the fragment as the editor. If the fragment's real type doesn't match its
 * index, the cast throws ClassCastException. The actions are: launching the image picker, undoing
 * a crop stroke, hiding a help overlay, navigating back or to the text screen, showing a loading
 * state, opening the rating dialog, applying a shadow style, and toggling the editor's lock.
 */
package app.listeners;

import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.util.Stack;

import stickers.emojis.maker.photoeditor.PhotoEditor;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import stickers.emojis.R;
import stickers.emojis.activities.HomeActivity;
import stickers.emojis.databinding.CropAdjustBinding;
import stickers.emojis.databinding.CropBinding;
import stickers.emojis.databinding.EditorBinding;
import stickers.emojis.databinding.PacksFragmentBinding;
import stickers.emojis.frg.BrowseFragment;
import stickers.emojis.frg.CropAdjustFragment;
import stickers.emojis.frg.CropFragment;
import stickers.emojis.frg.EditPackFragment;
import stickers.emojis.frg.NewStickerPickerFragment;
import stickers.emojis.frg.PacksFragment;
import stickers.emojis.frg.SettingFragment;
import stickers.emojis.maker.frg.EditorFontsFragment;
import stickers.emojis.maker.frg.EditorFragment;
import stickers.emojis.maker.views.AdjustCroppingView;
import stickers.emojis.util.Actions;
import textstyle.ShadowStyle;

public final class FragmentClickListener3 implements View.OnClickListener {

    /**
     * The fragment the action runs on; its runtime type must match index.
     */
    public final Fragment fragment;
    /**
     * Picks the branch in onClick and never changes after construction.
     */
    public final int index;

    @Override
    public final void onClick(View view) {
        // Set to 1 only in the editor branch, and only when the selected view ends up enabled.
        int unlocked = 0;
        int index = this.index;
        Fragment fragment = this.fragment;

        switch (index) {
            case 0:
                BrowseFragment browseFragment = (BrowseFragment) fragment;
                int browseCode = BrowseFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(browseFragment, "this$0");
                // Opens the system content picker, filtered to any image MIME type.
                browseFragment.imagePickerLauncher.launch("image/*");
                break;
            case 1:
                CropAdjustFragment cropAdjustFragment = (CropAdjustFragment) fragment;
                int cropAdjustCode = CropAdjustFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cropAdjustFragment, "this$0");
                CropAdjustBinding binding = cropAdjustFragment.getBinding();
                Intrinsics.checkNotNull(binding);
                CropAdjustBinding binding2 = cropAdjustFragment.getBinding();
                Intrinsics.checkNotNull(binding2);
                AdjustCroppingView cropView = binding2.cropView;
                // Undo moves the newest stroke from paths onto undonePaths instead of throwing it
                // away, then redraws. When there are no strokes, nothing changes.
                if (true ^ cropView.paths.empty()) {
                    ((Stack) cropView.undonePaths).push(cropView.paths.pop());
                    cropView.invalidate();
                }
                // Undo stays enabled only while strokes remain, so the last undo greys the button
                // out. Save is enabled on every tap, even when there was nothing to undo.
                boolean enabled = !cropView.paths.empty();
                binding.undoButton.setEnabled(enabled);
                CropAdjustBinding binding3 = cropAdjustFragment.getBinding();
                Intrinsics.checkNotNull(binding3);
                binding3.saveButton.setEnabled(true);
                break;
            case 2:
                CropFragment cropFragment = (CropFragment) fragment;
                int cropCode = CropFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(cropFragment, "this$0");
                CropBinding binding4 = cropFragment.binding;
                Intrinsics.checkNotNull(binding4);
                // Hides the manual help view and takes it out of the layout.
                binding4.manualHelpView.setVisibility(View.GONE);
                break;
            case 3:
                EditPackFragment editPackFragment = (EditPackFragment) fragment;
                int editPackCode = EditPackFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(editPackFragment, "this$0");
                // Goes back to the previous screen by popping the navigation back stack.
                NavHostFragment.findNavController(editPackFragment).popBackStack();
                break;
            case 4:
                NewStickerPickerFragment newStickerPickerFragment = (NewStickerPickerFragment) fragment;
                int pickerCode = NewStickerPickerFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(newStickerPickerFragment, "this$0");
                // The text action follows where the picker was opened from. NEW_FROM_HOME becomes
                // NEW_TEXT_FROM_HOME, and any other action, null included, becomes
                // NEW_TEXT_FROM_MY_PACK.
                Actions currentAction = newStickerPickerFragment.getViewModel().action;
                Actions textAction = Actions.NEW_FROM_HOME;
                if (currentAction == textAction) {
                    textAction = Actions.NEW_TEXT_FROM_HOME;
                } else {
                    textAction = Actions.NEW_TEXT_FROM_MY_PACK;
                }
                String name = textAction.name();
                // The chosen action's name is added to the Crashlytics log. Any failure there is
                // printed and does not stop the navigation that follows.
                try {
                    FirebaseCrashlytics logger = FirebaseCrashlytics.getInstance();
                    Intrinsics.checkNotNull(name);
                    logger.log(name);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The text stickers screen gets the chosen action and the view model's current
                // pack, packed into a bundle.
                TextStickersFragmentArgs textStickersFragmentArgs = new TextStickersFragmentArgs(textAction, newStickerPickerFragment.getViewModel().pack);
                NavHostFragment.findNavController(newStickerPickerFragment).navigate(R.id.action_global_textStickersFragment, textStickersFragmentArgs.toBundle(), null);
                break;
            case 5:
                PacksFragment packsFragment = (PacksFragment) fragment;
                int packsCode = PacksFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(packsFragment, "this$0");
                // Only while the fragment has an activity, it shows the loading spinner and hides
                // the try-again panel. Without an activity, the tap does nothing.
                if (packsFragment.getActivity() != null) {
                    PacksFragmentBinding binding5 = packsFragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    ProgressBar progressBar = binding5.progressBar4;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar4");
                    progressBar.setVisibility(View.VISIBLE);
                    PacksFragmentBinding binding6 = packsFragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    LinearLayout linearLayout = binding6.packsTryAgainPanel;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.packsTryAgainPanel");
                    linearLayout.setVisibility(View.GONE);
                    break;
                }
                break;
            case 6:
                SettingFragment settingFragment = (SettingFragment) fragment;
                int settingCode = SettingFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                ((HomeActivity) settingFragment.requireActivity()).showRatingDialog();
                break;
            case 7:
                EditorFontsFragment editorFontsFragment = (EditorFontsFragment) fragment;
                int fontsCode = EditorFontsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(editorFontsFragment, "this$0");
                // Always applies the same shadow style, STYLE_4.
                editorFontsFragment.onShadowStyleSelected(ShadowStyle.STYLE_4);
                break;
            default:
                EditorFragment editorFragment = (EditorFragment) fragment;
                int editorCode = EditorFragment.defaultMode;
                Intrinsics.checkNotNullParameter(editorFragment, "this$0");
                // Taps less than a second after the last handled one are ignored.
                if (SystemClock.elapsedRealtime() - editorFragment.startTime >= 1000) {
                    // startTime changes only on taps that get through, so a burst of fast taps
                    // does not keep pushing the one-second window forward.
                    editorFragment.startTime = SystemClock.elapsedRealtime();
                    PhotoEditor colorSelection = editorFragment.photoEditor;
                    // The tap flips the enabled state of the editor's selected view. With no
                    // editor or no selected view, nothing flips and unlocked stays 0.
                    if (colorSelection != null) {
                        View target = colorSelection.selectedView;
                        boolean targetEnabled;
                        if (target != null) {
                            target.setEnabled(!target.isEnabled());
                            targetEnabled = colorSelection.selectedView.isEnabled();
                        } else {
                            targetEnabled = false;
                        }
                        if (targetEnabled) {
                            unlocked = 1;
                        }
                    }
                    // An enabled selected view shows the open-lock icon. A disabled view, a
                    // missing selection or a missing editor shows the closed lock. For example,
                    // tapping while the selection is enabled disables it and shows the closed
                    // lock.
                    if (unlocked != 0) {
                        EditorBinding editorBinding = editorFragment.binding;
                        Intrinsics.checkNotNull(editorBinding);
                        editorBinding.lockButton.setImageResource(R.drawable.lock_open_variant);
                        break;
                    } else {
                        EditorBinding editorBinding2 = editorFragment.binding;
                        Intrinsics.checkNotNull(editorBinding2);
                        editorBinding2.lockButton.setImageResource(R.drawable.lock);
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Nothing here checks that index and fragment belong together; a mismatch only fails later, in
     * onClick.
     */
    public FragmentClickListener3(int index, Fragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }
}
