package app.background;

import android.graphics.Bitmap;

import databinding.EditorBinding;
import editing.ColorSelection;
import stickers.emojis.maker.frg.EditorFragment;
import stickers.emojis.maker.models.EditorTextStyle;

/**
 * Kind 0 receives the result Bitmap; any other kind receives an EditorTextStyle.
 */
public final class EditorResultObserver implements androidx.lifecycle.p0_2 {

    public final int kind;

    public final EditorFragment fragment;

    public EditorResultObserver(EditorFragment editorFragment, int i) {
        this.kind = i;
        this.fragment = editorFragment;
    }

    @Override
    public final void a(Object v4) {
        int i = this.kind;
        EditorFragment editorFragment = this.fragment;
        switch (i) {
            case 0:
                Bitmap bitmap = (Bitmap) v4;
                // the editor mode decides how the result bitmap is stored
                switch (editorFragment.getEditorArgs().mode.ordinal()) {
                    case 22:
                    case 23:
                    case 26:
                    case 28:
                        ge.b_2.u(androidx.activity.q_2.F(editorFragment.y()), null, 0, new NewFromHomeTask(editorFragment, bitmap, null), 3);
                        return;
                    case 24:
                    case 27:
                        ge.b_2.u(androidx.activity.q_2.F(editorFragment.y()), null, 0, new NewFromMyPackTask(editorFragment, bitmap, null), 3);
                        return;
                    case 25:
                        ge.b_2.u(androidx.activity.q_2.F(editorFragment.y()), null, 0, new EditFromMyPackSuspend(editorFragment, bitmap, null), 3);
                        return;
                    // In any other mode the bitmap is dropped.
                    default:
                        return;
                }
            default:
                EditorTextStyle textStyle = (EditorTextStyle) v4;
                // A null style is ignored.
                if (textStyle != null) {
                    try {
                        ColorSelection eco = editorFragment.photoEditor;
                        // If photoEditor is null, the exception is swallowed and the done button
                        // keeps its state.
                        eco.applyTextStyle(textStyle);
                        EditorBinding binding = editorFragment.binding;
                        binding.doneButton.setEnabled(true);
                    } catch (Exception ignored) {
                    }
                }
                return;
        }
    }
}
