package app.background;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertController;

import java.util.Objects;

import databinding.EditorBinding;
import stickers.emojis.R;
import stickers.emojis.maker.frg.EditorFragment;
import stickers.emojis.maker.models.ScreenViewModel;
import stickers.emojis.maker.photoeditor.PhotoEditorView;

/**
 * Suspend body that shows a progress dialog when needed and asks the screen model for a screenshot
 * of the photo editor view.
 */
@of.e_2(c = "stickers.emojis.maker.frg.EditorFragment$saveSticker$1", f = "EditorFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveStickerAction extends of.i_2 implements tf.p {
    public final EditorFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveStickerAction) create((ki.c0_2) obj, (mf.d_2) obj2)).invokeSuspend(if_.m_2.a);
    }

    public SaveStickerAction(EditorFragment fragment, mf.d_2<? super SaveStickerAction> continuation) {
        super(2, (mf.d_2) continuation);
        this.fragment = fragment;
    }

    @Override
    public final mf.d_2<if_.m_2> create(Object obj, mf.d_2<?> continuation) {
        return (mf.d_2<if_.m_2>) (mf.d_2) new SaveStickerAction(fragment, (mf.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v4.f.s(obj);
        int currVal = EditorFragment.defaultMode;
        // ScreenshotObserver is attached only when getScreenshot().e() returns false.
        if (!((ScreenViewModel) fragment.screenModel.getValue()).getScreenshot().e()) {
            ((ScreenViewModel) fragment.screenModel.getValue()).getScreenshot().f(fragment.y(), new ScreenshotObserver(fragment, 0));
        }
        final int ordinal = fragment.getEditorArgs().action.ordinal();
        // These actions save without showing the progress dialog
        if (ordinal != 24 && ordinal != 25 && ordinal != 27 && fragment.binding != null) {
            Context context = fragment.p();
            if (context != null) {
                // Built once and cached on the fragment; later saves reuse the same dialog.
                if (fragment.alertDialog == null) {
                    aa.b_2 builder = new aa.b_2(context, 0);
                    View inflate = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);
                    AlertController.b_2 params = builder.a;
                    params.l = false;
                    params.r = inflate;
                    fragment.alertDialog = builder.a();
                    Dialog dialog = fragment.alertDialog;
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(R.drawable.toast_shape3);
                    }
                    Dialog dialog2 = fragment.alertDialog;
                    Window window2 = dialog2.getWindow();
                    if (window2 != null) {
                        // Flag 2 is FLAG_DIM_BEHIND, so the screen behind the dialog is not
                        // dimmed.
                        window2.clearFlags(2);
                    }
                    int dimensionPixelSize = fragment.v().getDimensionPixelSize(R.dimen.progress_size);
                    Dialog dialog3 = fragment.alertDialog;
                    Window window3 = dialog3.getWindow();
                    if (window3 != null) {
                        // Square window, progress_size pixels on each side.
                        window3.setLayout(dimensionPixelSize, dimensionPixelSize);
                    }
                }
                Dialog dialog4 = fragment.alertDialog;
                dialog4.show();
            }
        }
        ScreenViewModel screenViewModel = (ScreenViewModel) fragment.screenModel.getValue();
        // Reached even when the dialog was skipped; a null binding throws NullPointerException
        // here.
        EditorBinding binding = fragment.binding;
        Objects.requireNonNull(binding);
        PhotoEditorView photoEditorView = binding.photoEditorView;
        screenViewModel.takeScreenshot(photoEditorView, fragment.p());
        return if_.m_2.a;
    }
}
