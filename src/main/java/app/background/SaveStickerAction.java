/*
 * Starts saving the edited sticker. The fragment's screenshot LiveData gets EditorResultObserver
 * if it has no observers, and this happens before the screenshot request, so that observer
 * receives the result. The dialog is built once and kept in the fragment's alertDialog field, so
 * later runs only show it again. The screenshot is taken from the binding's PhotoEditorView with
 * the fragment's current context.
 */
package app.background;

import android.view.WindowManager;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Objects;

import stickers.emojis.databinding.EditorBinding;
import stickers.emojis.R;
import stickers.emojis.maker.frg.EditorFragment;
import stickers.emojis.maker.models.ScreenViewModel;
import stickers.emojis.maker.photoeditor.PhotoEditorView;

/**
 * Shows a progress dialog when needed and asks the screen model for a screenshot
 * of the photo editor view.
 */
public final class SaveStickerAction {
    public final EditorFragment fragment;


    public SaveStickerAction(EditorFragment fragment) {
        this.fragment = fragment;
    }


    public final void run() {
        // The observer is added only when none is attached, so repeated runs do not stack
        // observers that would each handle the same screenshot.
        if (!fragment.getScreenLazy().getValue().getScreenshot().hasObservers()) {
            fragment.getScreenLazy().getValue().getScreenshot().observe(fragment.getViewLifecycleOwner(), new EditorResultObserver(fragment, 0));
        }
        // These ordinals follow the order of the constants in the Actions enum; reordering that
        // enum changes which actions skip the dialog.
        final int ordinal = fragment.getEditorArgs().action.ordinal();
        // These actions save without showing the progress dialog
        if (ordinal != 24 && ordinal != 25 && ordinal != 27 && fragment.binding != null) {
            Context context = fragment.getContext();
            if (context != null) {
                // The dialog is created only the first time; later runs reuse the stored instance
                // as it is.
                if (fragment.alertDialog == null) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                    View inflate = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);
                    // A non-cancelable dialog cannot be dismissed with back or an outside touch
                    // while the save runs.
                    builder.setCancelable(false);
                    builder.setView(inflate);
                    fragment.alertDialog = builder.create();
                    Dialog dialog = fragment.alertDialog;
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(R.drawable.toast_shape3);
                    }
                    Dialog dialog2 = fragment.alertDialog;
                    Window window2 = dialog2.getWindow();
                    if (window2 != null) {
                        // The screen behind the dialog is not dimmed.
                        window2.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    }
                    // The same pixel size is used for width and height, so the dialog window is
                    // square.
                    int dimensionPixelSize = fragment.getResources().getDimensionPixelSize(R.dimen.progress_size);
                    Dialog dialog3 = fragment.alertDialog;
                    Window window3 = dialog3.getWindow();
                    if (window3 != null) {
                        window3.setLayout(dimensionPixelSize, dimensionPixelSize);
                    }
                }
                Dialog dialog4 = fragment.alertDialog;
                // The dialog is shown on every run that gets this far, whether it was just built
                // or reused.
                dialog4.show();
            }
        }
        ScreenViewModel screenViewModel = fragment.getScreenLazy().getValue();
        EditorBinding binding = fragment.binding;
        // This throws if the view binding is gone, so run must be called only while the fragment's
        // view exists.
        Objects.requireNonNull(binding);
        PhotoEditorView photoEditorView = binding.photoEditorView;
        // getContext may be null here; it is passed to takeScreenshot unchanged.
        screenViewModel.takeScreenshot(photoEditorView, fragment.getContext());
    }
}
