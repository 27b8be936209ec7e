package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.ads.df0;

import java.util.Stack;

import analytics.AnalyticsTracker;
import builders.BuildersKt;
import databinding.CropAdjustBinding;
import databinding.PackDetailsBinding;
import dialogs.StickerActionResult;
import editor.ColorSelection;
import editor.CropPath;
import navigation.NavigationHelper;
import permissions.Permissions;
import preferences.AppPrefs;
import app.asyncwork.NightModeListener;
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
import styles.ShadowStyle;

/**
 * One click listener for several screens. `type` picks the branch, and the fragment must be the
 * matching subclass or the cast fails.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment clickedFragment = this.fragment;
        switch (this.type) {
            case 0:
                // Undo: the top path moves from paths to undonePaths and the view redraws; an
                // empty stack is left as it is.
                CropAdjustFragment cropAdjustFragment = (CropAdjustFragment) clickedFragment;
                CropAdjustBinding cropAdjustBinding = cropAdjustFragment.binding;
                CropAdjustBinding cropAdjustBinding2 = cropAdjustFragment.binding;
                AdjustCroppingView adjustCroppingView = (AdjustCroppingView) cropAdjustBinding2.croppingView;
                Stack<CropPath> stack = adjustCroppingView.paths;
                // Moves the last path to the undone stack
                if (!stack.empty()) {
                    CropPath pop = stack.pop();
                    adjustCroppingView.undonePaths.push(pop);
                    adjustCroppingView.invalidate();
                }
                // Undo stays enabled only while paths remain. Redo is enabled on every tap, even
                // when nothing was undone.
                boolean canUndo = !stack.empty();
                cropAdjustBinding.undoButton.setEnabled(canUndo);
                CropAdjustBinding cropAdjustBinding3 = cropAdjustFragment.binding;
                cropAdjustBinding3.redoButton.setEnabled(true);
                break;
            case 1:
                CropFragment cropFragment = (CropFragment) clickedFragment;
                // cropMode is set before navigating so the value is already in place when
                // navigateToResult runs.
                cropFragment.cropMode = 4;
                cropFragment.navigateToResult(cropFragment.getArgs().imagePath);
                return;
            case 2:
                FavStickersFragment favStickersFragment = (FavStickersFragment) clickedFragment;
                BuildersKt.launch(androidx.activity.q_2.F(favStickersFragment.getViewLifecycleOwner()), ki.l0_2.b, 0, new FavStickersActionCoroutine(favStickersFragment, null), 2);
                return;
            case 3:
                MyPackDetailsFragment myPackDetailsFragment = (MyPackDetailsFragment) clickedFragment;
                // Ignores repeated taps within one second
                if (SystemClock.elapsedRealtime() - myPackDetailsFragment.savedId >= 1000) {
                    // The timestamp is updated only for accepted taps, so steady tapping still
                    // gets through once per second.
                    myPackDetailsFragment.savedId = SystemClock.elapsedRealtime();
                    PackDetailsBinding packDetailsBinding = myPackDetailsFragment.binding;
                    // Hides the hint (8 is GONE) before the share starts.
                    packDetailsBinding.hintView.setVisibility(8);
                    StickerPack stickerPack = (StickerPack) myPackDetailsFragment.getViewModel().getPack().getValue();
                    // Nothing happens until the pack has been loaded.
                    if (stickerPack != null) {
                        try {
                            try {
                                AnalyticsTracker.getInstance().log("addToWhatsAppContent: launch");
                            }
                            catch (Exception e) {
                                e.printStackTrace();
                            }
                            FragmentActivity activity = myPackDetailsFragment.getActivity();
                            // The share is skipped when the fragment has no activity. When it
                            // runs, it is tied to the view lifecycle.
                            if (activity != null) {
                                BuildersKt.launch(androidx.activity.q_2.F(myPackDetailsFragment.getViewLifecycleOwner()), null, 0,
                                        new MyPackWhatsAppShareCoroutine(activity, myPackDetailsFragment, stickerPack, null), 3);
                            }
                        }
                        catch (ActivityNotFoundException notFound) {
                            // Only an exception thrown while launching reaches this handler,
                            // because the coroutine body runs later.
                            try {
                                AlertDialog dialog = new StickerActionResult(myPackDetailsFragment.c0(), 0).create();
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    window.setBackgroundDrawableResource(R.drawable.toast_shape5);
                                }
                                Window window2 = dialog.getWindow();
                                if (window2 != null) {
                                    // Flag 2 is FLAG_DIM_BEHIND, so the screen behind this dialog
                                    // is not dimmed.
                                    window2.clearFlags(2);
                                }
                                LayoutInflater layoutInflater = myPackDetailsFragment.getLayoutInflater();
                                View inflate = layoutInflater.inflate(R.layout.toast_dialog, null);
                                ((TextView) inflate.findViewById(R.id.t2)).setText(R.string.alert_no_whatsapp);
                                dialog.setView(inflate);
                                dialog.setCancelable(true);
                                dialog.show();
                                // Any failure while building or showing the dialog is ignored.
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
                Context context = newStickerPickerFragment.c0();
                String permission = newStickerPickerFragment.storagePermission;
                // 0 means PERMISSION_GRANTED. The file screen is told it is making a new pack when
                // the args carry no pack.
                if (Permissions.check(context, permission) == 0) {
                    FilesFragmentArgs filesFragmentArgs = new FilesFragmentArgs(newStickerPickerFragment.getArgs().pack == null,
                            newStickerPickerFragment.getArgs().pack, newStickerPickerFragment.getArgs().source);
                    NavigationHelper.findNavController(newStickerPickerFragment).navigate(R.id.action_global_filesFragment, filesFragmentArgs.toBundle(), null);
                }
                else {
                    androidx.fragment.app.b0_2 host = newStickerPickerFragment.v;
                    // A null host counts as "no rationale", so the system permission request is
                    // launched directly.
                    if (host != null ? host.r0(permission) : false) {
                        new StoragePermissionDialog().show(newStickerPickerFragment.u(), "storage_tag");
                    }
                    else {
                        newStickerPickerFragment.permissionLauncher.launch(permission);
                    }
                }
                break;

            case 5:
                SettingFragment settingFragment = (SettingFragment) clickedFragment;
                HomeActivity requireActivity = (HomeActivity) settingFragment.requireActivity();
                SharedPreferences settings = AppPrefs.getDefaultSharedPreferences(requireActivity.getApplicationContext());
                int nightMode = settings.getInt("NIGHT_MODE", 1);
                int checkedItem;
                // Maps the stored NIGHT_MODE to a list index: -1 gives 2, 2 gives 0, and anything
                // else, including the default 1, gives 1.
                if (nightMode == -1) {
                    checkedItem = 2;
                }
                else if (nightMode == 2) {
                    checkedItem = 0;
                }
                else {
                    checkedItem = 1;
                }

                StickerActionResult builder = new StickerActionResult(requireActivity, R.style.App_MaterialAlertDialog);
                String title = requireActivity.getString(R.string.night_mode);
                AlertController.AlertParams params = builder.params;
                params.mTitle = title;
                // NightModeListener gets the chosen index together with the same preferences that
                // were read above.
                NightModeListener nightModeListener = new NightModeListener(requireActivity, settings);
                params.mItems = params.mContext.getResources().getTextArray(R.array.themes_array);
                params.mOnClickListener = nightModeListener;
                params.mCheckedItem = checkedItem;
                params.mIsSingleChoice = true;
                builder.create().show();

                break;
            case 6:
                TrendingFragment trendingFragment = (TrendingFragment) clickedFragment;
                df0 trendingBinding = trendingFragment.binding;
                ((ProgressBar) trendingBinding.e).setVisibility(0);
                df0 trendingBinding2 = trendingFragment.binding;
                ((LinearLayout) trendingBinding2.h).setVisibility(4);
                BuildersKt.launch(androidx.activity.q_2.F(trendingFragment.getViewLifecycleOwner()), null, 0,
                 new LoadTrendingCoroutine(trendingFragment, null), 3);
                return;
            case 7:
                EditorFontsFragment editorFontsFragment = (EditorFontsFragment) clickedFragment;
                editorFontsFragment.onShadowStyleSelected(ShadowStyle.STYLE_3);
                break;
            default:
                // Editor: the same one-second guard applies. The sub panel is hidden, then the
                // selection is cleared if photoEditor exists.
                EditorFragment editorFragment = (EditorFragment) clickedFragment;
                // Ignores repeated taps within one second
                if (SystemClock.elapsedRealtime() - editorFragment.startTime >= 1000) {
                    editorFragment.startTime = SystemClock.elapsedRealtime();
                    editorFragment.hideSubPanel();
                    ColorSelection colorSelection = editorFragment.photoEditor;
                    if (colorSelection != null) {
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
