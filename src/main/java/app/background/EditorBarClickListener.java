package app.background;

import android.view.View;

/**
 * When set on a view, it makes the view clickable, so taps stop there.
 */
public final class EditorBarClickListener implements View.OnClickListener {

    // Consumes the click without doing anything.
    @Override
    public final void onClick(View view) {
    }
}
