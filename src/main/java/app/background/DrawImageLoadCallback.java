package app.background;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import stickers.emojis.maker.frg.EditorFragment;

/**
 * Keeps the fragment, inflater and position so a loaded drawable can be passed to
 * DrawableLoadedAction for that position.
 */
public final class DrawImageLoadCallback implements n4.h_2<Drawable> {
    public final EditorFragment fragment;
    public final LayoutInflater inflater;
    public final int position;

    @Override
    public final void b(Object obj) {
        Drawable bitmap = (Drawable) obj;
        try {
            EditorFragment fragment = this.fragment;
            // A null binding drops the drawable. Any exception here is printed and swallowed,
            // never rethrown.
            if (fragment.binding != null) {
                LifecycleCoroutineScopeImpl scope = androidx.activity.q_2.F(fragment.y());
                ge.b_2.u(scope, kotlinx.coroutines.internal.l_2.a, 0, new DrawableLoadedAction(inflater, bitmap, this.position, fragment, null), 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DrawImageLoadCallback(EditorFragment fragment, LayoutInflater layoutInflater, int i) {
        this.fragment = fragment;
        this.inflater = layoutInflater;
        this.position = i;
    }

    /**
     * Does nothing with its argument.
     */
    @Override
    public final void c(y3.r exception) {
    }
}
