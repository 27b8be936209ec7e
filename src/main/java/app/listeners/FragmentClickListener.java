/*
 * One click listener class shared by several fragments, where index picks the behaviour and the
 * fragment is cast to the type that index expects. Index 0 dismisses a copy/move dialog and 1
 * saves a sticker after a debounce and a permission check. Index 2 shares a pack link, and 3 and 4
 * launch coroutines in the view-lifecycle scope. Any other index cancels text editing and pops the
 * navigation back stack. If index and fragment type do not match, the click throws
 * ClassCastException.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import stickers.emojis.databinding.FragmentTextStickersBinding;
import androidx.navigation.fragment.NavHostFragment;
import stickers.emojis.R;
import stickers.emojis.frg.CopyMoveStickerFragment;
import stickers.emojis.frg.MyStickerDetailsFragment;
import stickers.emojis.frg.PackShareFragment;
import stickers.emojis.frg.StickerDetailsFragment;
import stickers.emojis.frg.TextStickersFragment;
import stickers.emojis.maker.frg.AddTextFragment;
import stickers.emojis.maker.models.EditorTextStyle;
import stickers.emojis.maker.models.TextEditActions;
import stickers.emojis.maker.models.TextEditViewModel;
import stickers.emojis.maker.models.TextStyleViewModel;
import stickers.emojis.util.Actions;
import stickers.emojis.util2.ToastUtils;

public final class FragmentClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch; any value outside 0 to 4 falls to the default branch.
     */
    public final int index;
    public final Fragment fragment;

    public FragmentClickListener(int i, Fragment fragment) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        // Stays null unless the default branch finds a selected text style.
        TextEditActions actions = null;
        Fragment target = this.fragment;
        switch (index) {
            case 0: {
                CopyMoveStickerFragment copyMoveFragment = (CopyMoveStickerFragment) target;
                int i = CopyMoveStickerFragment.DEFAULT_VALUE;
                copyMoveFragment.dismissAllowingStateLoss();
                return;
            }
            case 1: {
                MyStickerDetailsFragment detailsFragment = (MyStickerDetailsFragment) target;
                int i = MyStickerDetailsFragment.DEFAULT_VALUE;
                // ignore repeated taps within half a second
                if (SystemClock.elapsedRealtime() - detailsFragment.savedTimestamp >= 500L) {
                    detailsFragment.savedTimestamp = SystemClock.elapsedRealtime();
                    try {
                        // A logging failure is only printed and does not block the save.
                        FirebaseCrashlytics.getInstance().log("saveButton");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Below API level 29, a missing storage permission leads to a permission
                        // request in place of the save; from 29 onward the check is skipped.
                        if (Build.VERSION.SDK_INT < 29 && !detailsFragment.hasStoragePermissions()) {
                            detailsFragment.requestStoragePermission();
                        } else {
                            // The save runs in the fragment's own scope field rather than in the
                            // view-lifecycle scope.
                            kotlinx.coroutines.BuildersKt.launch(detailsFragment.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> MyStickerSaveContinuationKt.MyStickerSaveContinuation(detailsFragment, cont));
                        }
                    } catch (Exception e) {
                        // An error while starting the save shows an error toast, but only if the
                        // fragment still has a context.
                        e.printStackTrace();
                        Context context = detailsFragment.getContext();
                        if (context != null) {
                            ToastUtils.showToast(context, R.string.error_saving_file);
                        }
                    }
                }
                return;
            }
            case 2: {
                PackShareFragment shareFragment = (PackShareFragment) target;
                int i = PackShareFragment.DEFAULT_ZERO;
                try {
                    // Builds a plain-text send intent with a share message plus the pack's share
                    // URL, aimed at one specific app package.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", shareFragment.getString(R.string.share_collection_desc) + "\ud83d\udc47\ud83d\udc47\ud83d\udc47\n " + shareFragment.getViewModel().pack.getShareUrl());
                    intent.setPackage("com.twitter.android");
                    Context context = shareFragment.requireContext();
                    PackageManager packageManager = shareFragment.requireActivity().getPackageManager();
                    // If that package is installed, the intent goes straight to it; otherwise the
                    // fragment's general sharePack path is used.
                    if (ToastUtils.isPackageInstalled(context, "com.twitter.android", packageManager)) {
                        shareFragment.startActivity(intent);
                    } else {
                        shareFragment.sharePack();
                    }
                } catch (ActivityNotFoundException e) {
                }
                return;
            }
            case 3: {
                StickerDetailsFragment stickerDetailsFragment = (StickerDetailsFragment) target;
                int i = StickerDetailsFragment.DEFAULT_VALUE;
                // The coroutine is tied to the view lifecycle and is cancelled when the view is
                // destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(stickerDetailsFragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> StickerDetailsViewCoroutineKt.stickerDetailsViewCoroutine(stickerDetailsFragment, cont));
                return;
            }
            case 4: {
                TextStickersFragment textStickersFragment = (TextStickersFragment) target;
                int i = TextStickersFragment.INITIAL_INDEX;
                FragmentTextStickersBinding binding = textStickersFragment.binding;
                Intrinsics.checkNotNull(binding);
                // The progress bar is shown and the action button hidden before the coroutine
                // starts; INVISIBLE keeps the button's layout space.
                binding.progressBar.setVisibility(View.VISIBLE);
                FragmentTextStickersBinding binding2 = textStickersFragment.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.actionButton.setVisibility(View.INVISIBLE);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(textStickersFragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TextStickersViewCreatedCoroutine(textStickersFragment, null));
                return;
            }
            default: {
                AddTextFragment addTextFragment = (AddTextFragment) target;
                int i = AddTextFragment.DEFAULT_VALUE;
                try {
                    TextStyleViewModel textStyleViewModel = addTextFragment.getTextStyleViewModel();
                    // With no selected style, no action is posted, but the back stack is still
                    // popped below.
                    EditorTextStyle item = textStyleViewModel.getSelectedItem().getValue();
                    if (item != null) {
                        // Pairs the selected style with CANCEL_EDIT_TEXT, which is handed to the
                        // text edit view model.
                        actions = new TextEditActions(item, Actions.CANCEL_EDIT_TEXT);
                    }
                    if (actions != null) {
                        addTextFragment.getTextEditViewModel().setAction(actions);
                    }
                } catch (Exception e2) {
                }
                // The catch above lets navigation back happen even when reading the view models
                // fails; the boolean from popBackStack is ignored.
                NavHostFragment.findNavController(addTextFragment).popBackStack();
                return;
            }
        }
    }
}
