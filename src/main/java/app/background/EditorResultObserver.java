/*
 * One observer class handles two LiveData streams of an EditorFragment, selected by kind. Kind 0
 * receives the finished Bitmap and launches a main-dispatcher coroutine in the view lifecycle
 * scope to save it, choosing the route from the editor mode. Because of that scope, the save is
 * cancelled if the fragment's view is destroyed. Any other kind receives an EditorTextStyle,
 * applies it to the PhotoEditor and enables the done button.
 */
package app.background;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import stickers.emojis.databinding.EditorBinding;
import stickers.emojis.maker.photoeditor.PhotoEditor;
import stickers.emojis.maker.frg.EditorFragment;
import stickers.emojis.maker.models.EditorTextStyle;

public final class EditorResultObserver implements Observer<Object> {

    public final int kind;

    public final EditorFragment fragment;

    public EditorResultObserver(EditorFragment editorFragment, int i) {
        this.kind = i;
        this.fragment = editorFragment;
    }

    @Override
    public final void onChanged(Object v4) {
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
                        // getViewLifecycleOwner throws IllegalStateException if the fragment has
                        // no view when the bitmap arrives.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(editorFragment.getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new NewFromHomeTask(editorFragment, bitmap).run(continuation));
                        return;
                    case 24:
                    case 27:
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(editorFragment.getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new NewFromMyPackTask(editorFragment, bitmap).run(continuation));
                        return;
                    case 25:
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(editorFragment.getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> EditFromMyPackSuspendKt.editFromMyPackSuspend(editorFragment, bitmap, continuation));
                        return;
                    default:
                        return;
                }
            // A value that is not an EditorTextStyle fails this cast with ClassCastException, and
            // the cast sits outside the try.
            default:
                EditorTextStyle textStyle = (EditorTextStyle) v4;
                if (textStyle != null) {
                    try {
                        PhotoEditor eco = editorFragment.photoEditor;
                        // A null photoEditor throws here, and the catch swallows it, so the done
                        // button stays unchanged.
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
