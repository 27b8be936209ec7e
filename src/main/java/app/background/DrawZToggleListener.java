/*
 * Maps the two side buttons to the draw style's CardSide: checking the back button sets BACK and
 * checking the front button sets FRONT. Unchecks and other ids leave the side as it is, but every
 * call still selects the style again in the view model.
 */
package app.background;

import stickers.emojis.R;
import stickers.emojis.maker.frg.EditorDrawFragment;
import stickers.emojis.util2.CardSide;

public final class DrawZToggleListener implements com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final EditorDrawFragment fragment;

    @Override
    public final void onButtonChecked(com.google.android.material.button.MaterialButtonToggleGroup group, int i, boolean z) {
        EditorDrawFragment editorDrawFragment = this.fragment;
        switch (i) {
            case R.id.draw_back_btn:
                // A false z is ignored, so only the newly checked button sets the side.
                if (z) {
                    editorDrawFragment.getDrawStyle().setDrawZ(CardSide.BACK);
                    break;
                }
                break;
            case R.id.draw_front_btn:
                if (z) {
                    editorDrawFragment.getDrawStyle().setDrawZ(CardSide.FRONT);
                    break;
                }
                break;
        }
        editorDrawFragment.getViewModel().selectItem(editorDrawFragment.getDrawStyle());
    }

    public DrawZToggleListener(EditorDrawFragment fragment) {
        this.fragment = fragment;
    }
}
