/*
 * Routes a click to one of nine fragment actions, picked by the int given at construction, and
 * casts the stored fragment to the class that action needs. The actions are: undo a crop stroke,
 * finish cropping in mode 4, start a favorites or trending coroutine, share a pack behind a
 * one-second tap guard, gate the gallery picker on storage permission, open the night-mode
 * chooser, apply a fixed shadow style, and close the editor sub panel. The type and the fragment
 * must be paired correctly by the caller, because a mismatch only fails when the view is clicked.
 * No code runs after the switch, so each case is the whole handling of the click.
 */
package app.listeners;

import android.view.WindowManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import stickers.emojis.databinding.FragmentTrendingBinding;

import java.util.Stack;

import tracking.AnalyticsTracker;
import kotlinx.coroutines.BuildersKt;
import stickers.emojis.databinding.CropAdjustBinding;
import stickers.emojis.databinding.MyPackDetailsBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import stickers.emojis.maker.photoeditor.PhotoEditor;
import editor.CropPath;
import navigation.NavigationHelper;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import app.asyncwork.NightModeListener;
import navargs.FilesFragmentArgs;
import stickers.emojis.R;
import stickers.emojis.activities.HomeActivity;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.CropAdjustFragment;
import stickers.emojis.frg.CropFragment;
import stickers.emojis.frg.FavStickersFragment;
import stickers.emojis.frg.MyPackDetailsFragment;
import stickers.emojis.frg.NewStickerPickerFragment;
import stickers.emojis.frg.SettingFragment;
import stickers.emojis.frg.TrendingFragment;
import stickers.emojis.maker.frg.EditorFontsFragment;
import stickers.emojis.maker.frg.EditorFragment;
import stickers.emojis.maker.views.AdjustCroppingView;
import textstyle.ShadowStyle;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 7 each expect a specific fragment class, and
     * every other value falls to the default branch, which casts to EditorFragment.
     */
    public final int type;
    /**
     * Cast in onClick to the class matching type. A wrong pairing throws ClassCastException on the
     * first click, not at construction.
     */
    public final Fragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment clickedFragment = this.fragment;
        switch (this.type) {
            case 0:
                CropAdjustFragment cropAdjustFragment = (CropAdjustFragment) clickedFragment;
                CropAdjustBinding cropAdjustBinding = cropAdjustFragment.getBinding();
                CropAdjustBinding cropAdjustBinding2 = cropAdjustFragment.getBinding();
                AdjustCroppingView adjustCroppingView = cropAdjustBinding2.croppingView;
                // This is the view's own live stroke stack, not a copy, so popping it changes what
                // the view draws.
                Stack<CropPath> stack = adjustCroppingView.paths;
                // Moves the last path to the undone stack
                if (!stack.empty()) {
                    CropPath pop = stack.pop();
                    adjustCroppingView.undonePaths.push(pop);
                    // Requests a redraw so the popped stroke disappears at once instead of on the
                    // next unrelated invalidation.
                    adjustCroppingView.invalidate();
                }
                // Read after the pop. For example, with one stroke left the pop empties the stack,
                // so the undo button is disabled. With three strokes, two remain and undo stays
                // enabled.
                boolean canUndo = !stack.empty();
                cropAdjustBinding.undoButton.setEnabled(canUndo);
                CropAdjustBinding cropAdjustBinding3 = cropAdjustFragment.getBinding();
                cropAdjustBinding3.redoButton.setEnabled(true);
                break;
            case 1:
                CropFragment cropFragment = (CropFragment) clickedFragment;
                // Set before navigateToResult is called, so that call sees mode 4 on the fragment.
                cropFragment.cropMode = 4;
                cropFragment.navigateToResult(cropFragment.getArgs().imagePath);
                return;
            case 2:
                FavStickersFragment favStickersFragment = (FavStickersFragment) clickedFragment;
                // Runs on the IO dispatcher inside the view lifecycle scope, so the work is
                // cancelled when the fragment's view is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(favStickersFragment.getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> FavStickersActionCoroutineKt.FavStickersActionCoroutine(favStickersFragment, cont));
                return;
            case 3:
                MyPackDetailsFragment myPackDetailsFragment = (MyPackDetailsFragment) clickedFragment;
                // Ignores repeated taps within one second
                if (SystemClock.elapsedRealtime() - myPackDetailsFragment.savedId >= 1000) {
                    // savedId holds the time of the last accepted tap on the elapsedRealtime
                    // clock, which does not jump when the wall clock changes. For example, a tap
                    // at 5000 ms is accepted, one at 5600 ms is ignored (600 < 1000), and one at
                    // 6100 ms is accepted.
                    myPackDetailsFragment.savedId = SystemClock.elapsedRealtime();
                    MyPackDetailsBinding packDetailsBinding = myPackDetailsFragment.binding;
                    // Hides the hint before the share starts.
                    packDetailsBinding.hintView.setVisibility(View.GONE);
                    // The pack LiveData can still be empty. In that case the tap only hides the
                    // hint and records the time.
                    StickerPack stickerPack = myPackDetailsFragment.getViewModel().getPack().getValue();
                    if (stickerPack != null) {
                        try {
                            try {
                                // Logging is wrapped in its own try, so an analytics failure
                                // cannot stop the share.
                                AnalyticsTracker.getInstance().log("addToWhatsAppContent: launch");
                            }
                            catch (Exception e) {
                                e.printStackTrace();
                            }
                            FragmentActivity activity = myPackDetailsFragment.getActivity();
                            // getActivity returns null once the fragment is detached, and then no
                            // share coroutine is started.
                            if (activity != null) {
                                // Uses the lifecycle scope's own context because the empty context
                                // adds nothing, so the share work lives and dies with the
                                // fragment's view.
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(myPackDetailsFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        new MyPackWhatsAppShareCoroutine(activity, myPackDetailsFragment, stickerPack, null));
                            }
                        }
                        catch (ActivityNotFoundException notFound) {
                            try {
                                // A theme id of 0 makes the builder use the context's default
                                // dialog theme.
                                AlertDialog dialog = new MaterialAlertDialogBuilder(myPackDetailsFragment.requireContext(), 0).create();
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    window.setBackgroundDrawableResource(R.drawable.toast_shape5);
                                }
                                Window window2 = dialog.getWindow();
                                if (window2 != null) {
                                    // The screen behind this dialog is not dimmed.
                                    window2.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                }
                                LayoutInflater layoutInflater = myPackDetailsFragment.getLayoutInflater();
                                // Inflated without a parent, so the layout_ attributes on the root
                                // of toast_dialog are not applied.
                                View inflate = layoutInflater.inflate(R.layout.toast_dialog, null);
                                ((TextView) inflate.findViewById(R.id.t2)).setText(R.string.alert_no_whatsapp);
                                dialog.setView(inflate);
                                dialog.setCancelable(true);
                                dialog.show();
                                // The timer receives the dialog after show, so it operates on a
                                // visible dialog.
                                new PackDetailsDismissTimer(myPackDetailsFragment, dialog).start();
                            } catch (Exception e) {

                            }
                        }
                    }
                }
                return;
            case 4:
                NewStickerPickerFragment newStickerPickerFragment = (NewStickerPickerFragment) clickedFragment;
                try {
                    AnalyticsTracker.getInstance().log("selectImageFromGallery");
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                Context context = newStickerPickerFragment.requireContext();
                String permission = newStickerPickerFragment.storagePermission;
                // 0 is PackageManager.PERMISSION_GRANTED. Only in that case does the click go
                // straight to the file picker.
                if (ContextCompat.checkSelfPermission(context, permission) == 0) {
                    // The first argument is true exactly when the view model has no pack. The
                    // pack, possibly null, and the source are passed along unchanged.
                    FilesFragmentArgs filesFragmentArgs = new FilesFragmentArgs(newStickerPickerFragment.getViewModel().pack == null,
                            newStickerPickerFragment.getViewModel().pack, newStickerPickerFragment.getViewModel().source);
                    NavigationHelper.findNavController(newStickerPickerFragment).navigate(R.id.action_global_filesFragment, filesFragmentArgs.toBundle(), null);
                }
                else {
                    Fragment host = newStickerPickerFragment;
                    // shouldShowRequestPermissionRationale returns true after an earlier denial
                    // that did not block further prompts. Then the app's own dialog, tagged
                    // "storage_tag", is shown instead of the system prompt.
                    if (host != null ? host.shouldShowRequestPermissionRationale(permission) : false) {
                        new NotificationPromptDialog().show(newStickerPickerFragment.getParentFragmentManager(), "storage_tag");
                    }
                    else {
                        // Used on a first request and when the system says no rationale is needed.
                        // The launcher's callback handles the outcome.
                        newStickerPickerFragment.permissionLauncher.launch(permission);
                    }
                }
                break;

            case 5:
                SettingFragment settingFragment = (SettingFragment) clickedFragment;
                HomeActivity requireActivity = (HomeActivity) settingFragment.requireActivity();
                SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(requireActivity.getApplicationContext());
                // A missing key reads as 1. The stored mode maps to a list position: -1 selects
                // item 2, 2 selects item 0, and any other value, including the default 1, selects
                // item 1.
                int nightMode = settings.getInt("NIGHT_MODE", 1);
                int checkedItem;
                if (nightMode == -1) {
                    checkedItem = 2;
                }
                else if (nightMode == 2) {
                    checkedItem = 0;
                }
                else {
                    checkedItem = 1;
                }

                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity, R.style.App_MaterialAlertDialog);
                String title = requireActivity.getString(R.string.night_mode);
                builder.setTitle(title);
                // Receives the same preferences instance that was read above, so the chooser edits
                // the store that supplied the checked item.
                NightModeListener nightModeListener = new NightModeListener(requireActivity, settings);
                // The rows come from themes_array, so their order must match the position mapping
                // above.
                builder.setSingleChoiceItems(R.array.themes_array, checkedItem, nightModeListener);
                builder.create().show();

                break;
            case 6:
                TrendingFragment trendingFragment = (TrendingFragment) clickedFragment;
                FragmentTrendingBinding trendingBinding = trendingFragment.binding;
                // Shows the loading state before the coroutine starts. INVISIBLE keeps the retry
                // panel's space in the layout, so nothing shifts.
                trendingBinding.packsDetailsProgressBar.setVisibility(View.VISIBLE);
                FragmentTrendingBinding trendingBinding2 = trendingFragment.binding;
                trendingBinding2.tryAgainPanel.setVisibility(View.INVISIBLE);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(trendingFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                 (scope, cont) -> LoadTrendingCoroutineKt.loadTrending(trendingFragment, cont));
                return;
            case 7:
                EditorFontsFragment editorFontsFragment = (EditorFontsFragment) clickedFragment;
                // Always applies the same ShadowStyle.STYLE_3 whatever the current style is.
                editorFontsFragment.onShadowStyleSelected(ShadowStyle.STYLE_3);
                break;
            default:
                EditorFragment editorFragment = (EditorFragment) clickedFragment;
                // Ignores repeated taps within one second
                if (SystemClock.elapsedRealtime() - editorFragment.startTime >= 1000) {
                    // startTime uses the same one-second tap guard as savedId above. Only an
                    // accepted tap closes the sub panel.
                    editorFragment.startTime = SystemClock.elapsedRealtime();
                    editorFragment.hideSubPanel();
                    PhotoEditor colorSelection = editorFragment.photoEditor;
                    if (colorSelection != null) {
                        // The editor can still be null before setup, and then only the panel is
                        // hidden.
                        colorSelection.clearSelection();
                    }
                    return;
                }
                return;
        }
    }

    public ClickHandler(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }
}
