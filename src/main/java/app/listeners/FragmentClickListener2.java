/*
 * One click listener shared by six screens, where type picks the behaviour and target must be the
 * matching fragment. Types 0 to 4 serve CropAdjustFragment, MyStickerDetailsFragment,
 * PackShareFragment, AddTextFragment and EditorFontsFragment; any other value treats target as
 * EditorFragment. A mismatched pairing fails with ClassCastException on click, not at
 * construction.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;


import stickers.emojis.databinding.CropAdjustBinding;
import stickers.emojis.databinding.FragmentAddTextBinding;
import stickers.emojis.databinding.EditorFontsBinding;
import stickers.emojis.maker.photoeditor.PhotoEditor;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import stickers.emojis.util2.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import app.background.AddTextFragmentArgs;
import stickers.emojis.R;
import stickers.emojis.frg.CropAdjustFragment;
import stickers.emojis.frg.MyStickerDetailsFragment;
import stickers.emojis.frg.PackShareFragment;
import stickers.emojis.maker.frg.AddTextFragment;
import stickers.emojis.maker.frg.EditorFontsFragment;
import stickers.emojis.maker.frg.EditorFragment;
import stickers.emojis.maker.models.ColorModel;
import stickers.emojis.maker.models.ColorType;
import stickers.emojis.maker.models.EditorTextStyle;
import stickers.emojis.maker.models.TextStyleViewModel;
import textstyle.ShadowStyle;

public final class FragmentClickListener2 implements View.OnClickListener {
    public final int type;
    public final Fragment target;

    public FragmentClickListener2(int type, Fragment target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CropAdjustFragment fragment = (CropAdjustFragment) this.target;
                int cropDefault = CropAdjustFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CropAdjustBinding binding = fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                // Copies the slider's value at click time into the crop view, then switches the
                // crop view into brush drawing mode; each binding access fails with
                // NullPointerException if the view has been destroyed.
                binding.cropView.setBrushSize(binding.brushSizeSlider.getValue());
                CropAdjustBinding binding2 = fragment.getBinding();
                Intrinsics.checkNotNull(binding2);
                binding2.cropView.setBrushDrawingMode(true);
                return;
            case 1:
                MyStickerDetailsFragment _myStickerDetailsFragment = (MyStickerDetailsFragment) this.target;
                int detailsDefault = MyStickerDetailsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(_myStickerDetailsFragment, "this$0");
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Debounce of 500 ms on elapsedRealtime: clicks at 1000 and 1300 ms share only
                // once, and a third at 1600 ms shares again since 1600 - 1000 = 600.
                if (elapsedRealtime - _myStickerDetailsFragment.savedTimestamp >= 500) {
                    // The clock is read again here, so the stored time can be slightly later than
                    // the value just compared.
                    _myStickerDetailsFragment.savedTimestamp = SystemClock.elapsedRealtime();

                    try {
                        // Logging failures are only printed, so they never block the share.
                        FirebaseCrashlytics.getInstance().log("shareButton2");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The share itself is done by ShareStickerCoroutine launched in the fragment's
                    // scope.
                    kotlinx.coroutines.BuildersKt.launch(_myStickerDetailsFragment.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShareStickerCoroutine(_myStickerDetailsFragment, null));
                    return;
                }
                return;
            case 2:
                PackShareFragment fragment2 = (PackShareFragment) this.target;
                int shareDefault = PackShareFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");

                try {
                    // Builds a plain-text ACTION_SEND aimed only at the Instagram package.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // The text is the share_collection_desc string, then pointing emojis, a
                    // newline and a space, then the pack's share URL from the view model.
                    intent.putExtra("android.intent.extra.TEXT", fragment2.getString(R.string.share_collection_desc) + "👇👇👇\n " + fragment2.getViewModel().getPack().getShareUrl());
                    intent.setPackage("com.instagram.android");
                    Context context = fragment2.requireContext();
                    PackageManager packageManager = fragment2.requireActivity().getPackageManager();
                    Intrinsics.checkNotNullExpressionValue(packageManager, "requireActivity().packageManager");
                    // If Instagram is not installed, falls back to the fragment's sharePack
                    // instead of the explicit intent.
                    if (ToastUtils.isPackageInstalled(context, "com.instagram.android", packageManager)) {
                        fragment2.startActivity(intent);
                    } else {
                        fragment2.sharePack();
                    }
                    return;
                } catch (ActivityNotFoundException e) {
                    return;
                }
            case 3:
                AddTextFragment fragment3 = (AddTextFragment) this.target;
                int addTextDefault = AddTextFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                NavArgsLazy styleArgs = fragment3.getStyleArgs();
                try {
                    EditorTextStyle editorTextStyle = null;
                    // With no style in the navigation args, a new style gets the typed text,
                    // shadow_y 30, degree 100 and a single-colour shadow from text_shadow22;
                    // otherwise the passed style is reused with only its text replaced. Either way
                    // the result is selected in the TextStyleViewModel.
                    if (((AddTextFragmentArgs) styleArgs.getValue()).edTextStyle == null) {
                        editorTextStyle = new EditorTextStyle();
                        FragmentAddTextBinding textBinding = fragment3.binding;
                        Intrinsics.checkNotNull(textBinding);
                        editorTextStyle.setText(textBinding.addTextEditor.getText().toString());
                        editorTextStyle.setShadow_y(30.0f);
                        editorTextStyle.setDegree(100.0f);
                        editorTextStyle.setShadowColor(new ColorModel(ColorType.ONE, new int[]{ContextCompat.getColor(fragment3.requireContext(), R.color.text_shadow22)}));
                        fragment3.getTextStyleViewModel().selectItem(editorTextStyle);
                    } else {
                        editorTextStyle = ((AddTextFragmentArgs) styleArgs.getValue()).edTextStyle;
                        if (editorTextStyle != null) {
                            FragmentAddTextBinding textBinding = fragment3.binding;
                            Intrinsics.checkNotNull(textBinding);
                            editorTextStyle.setText(textBinding.addTextEditor.getText().toString());
                            fragment3.getTextStyleViewModel().selectItem(editorTextStyle);
                        }
                    }
                } catch (Exception e) {
                }
                // Runs even when the style step threw an exception, so the screen closes back to
                // the previous destination.
                NavHostFragment.findNavController(fragment3).popBackStack();
                return;
            case 4:
                EditorFontsFragment fragment4 = (EditorFontsFragment) this.target;
                int fontsDefault = EditorFontsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                // Nothing happens when no style is current.
                EditorTextStyle editorTextStyle = fragment4.getCurrentStyle();
                if (editorTextStyle != null) {
                    // Cancels the shadow on the current style, then clears the activated state of
                    // all five shadow buttons so none shows as selected.
                    editorTextStyle.setShadowStyle(ShadowStyle.CANCEL, fragment4.requireContext());
                    EditorFontsBinding fontsBinding = fragment4.getBinding();
                    Intrinsics.checkNotNull(fontsBinding);
                    fontsBinding.shadowButtonOne.setActivated(false);
                    fontsBinding = fragment4.getBinding();
                    Intrinsics.checkNotNull(fontsBinding);
                    fontsBinding.shadowButtonTwo.setActivated(false);
                    fontsBinding = fragment4.getBinding();
                    Intrinsics.checkNotNull(fontsBinding);
                    fontsBinding.shadowButtonFour.setActivated(false);
                    fontsBinding = fragment4.getBinding();
                    Intrinsics.checkNotNull(fontsBinding);
                    fontsBinding.shadowButtonFive.setActivated(false);
                    fontsBinding = fragment4.getBinding();
                    Intrinsics.checkNotNull(fontsBinding);
                    fontsBinding.shadowButtonThree.setActivated(false);
                    // Pushes the edited style into the view model through selectItem;
                    // getCurrentStyle is read again and asserted non-null.
                    TextStyleViewModel viewModel = fragment4.getViewModel();
                    EditorTextStyle editorTextStyle2 = fragment4.getCurrentStyle();
                    Intrinsics.checkNotNull(editorTextStyle2);
                    viewModel.selectItem(editorTextStyle2);
                    return;
                } else {
                    return;
                }
            default:
                EditorFragment fragment5 = (EditorFragment) this.target;
                int editorMode = EditorFragment.defaultMode;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                // Debounce of 1000 ms on startTime, e.g. a click 700 ms after the last accepted
                // one does nothing.
                if (SystemClock.elapsedRealtime() - fragment5.startTime >= 1000) {
                    fragment5.startTime = SystemClock.elapsedRealtime();
                    fragment5.hideStickerPanel();
                    // photoEditor may be null, in which case only the sticker panel is hidden.
                    PhotoEditor photoEditorSdk = fragment5.photoEditor;
                    if (photoEditorSdk != null) {
                        photoEditorSdk.dismiss();
                    }
                }
                return;
        }
    }
}
