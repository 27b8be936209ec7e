/*
 * Serves two EditorFragment buttons from one class, selected by kind. Kind 0 opens the text
 * editor, hides the options panel and tells the PhotoEditor; any other kind navigates to a style
 * detail screen with the currently selected text style. Both paths share the fragment's startTime,
 * so a click on either button within one second of the last accepted click is dropped.
 */
package app.background;

import android.os.SystemClock;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import stickers.emojis.databinding.EditorBinding;
import stickers.emojis.maker.photoeditor.PhotoEditor;
import stickers.emojis.maker.frg.EditorFragment;
import stickers.emojis.maker.models.EditorTextStyle;

public final class EditorActionClickListener implements View.OnClickListener {

    /**
     * 0 selects the text-editor action; every other value selects the style-detail action.
     */
    public final int kind;
    public final EditorFragment editor;

    @Override
    public final void onClick(View view) {
        EditorFragment editor = this.editor;
        switch (kind) {
            // For example, with the last accepted click at 5000 ms, a click at 5800 ms gives 800 <
            // 1000 and is ignored, while one at 6000 ms passes.
            case 0:
                // ignore clicks repeated within one second
                if (SystemClock.elapsedRealtime() - editor.startTime >= 1000) {
                    // The timestamp is stored before the work runs, so a quick second click is
                    // rejected while this one is still being handled.
                    editor.startTime = SystemClock.elapsedRealtime();
                    editor.showTextEditor();
                    EditorBinding binding = editor.binding;
                    // GONE removes the panel from the layout while the text editor is shown.
                    binding.optionsPanel.setVisibility(View.GONE);
                    PhotoEditor eco = editor.photoEditor;
                    if (eco != null) {
                        eco.onTextEditorOpened();
                    }
                }
                return;
            default:
                // ignore clicks repeated within one second
                if (SystemClock.elapsedRealtime() - editor.startTime >= 1000) {
                    editor.startTime = SystemClock.elapsedRealtime();
                    // With no selection the value is null and nothing happens, but startTime has
                    // already been reset, so the one-second window still restarts.
                    EditorTextStyle textStyle = editor.getTextStyleModel().getSelectedItem().getValue();
                    if (textStyle != null) {
                        StyleDetailArgs args = new StyleDetailArgs(textStyle);
                        NavHostFragment.findNavController(editor).navigate(args);
                    }
                }
                return;
        }
    }

    public EditorActionClickListener(EditorFragment fragment, int kind) {
        this.kind = kind;
        this.editor = fragment;
    }
}
