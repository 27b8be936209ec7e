/*
 * A Glide request listener. Once a drawable is ready, it passes the drawable, the inflater and the
 * position to DrawableLoadedAction and runs that action at once, but only while the editor
 * fragment still has a binding. Both callbacks return false, so Glide still hands the result or
 * the error to the target as usual.
 */
package app.background;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import stickers.emojis.maker.frg.EditorFragment;

public final class DrawImageLoadCallback implements RequestListener<Drawable> {
    public final EditorFragment fragment;
    public final LayoutInflater inflater;
    public final int position;

    @Override
    public final boolean onResourceReady(Drawable bitmap, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        try {
            EditorFragment fragment = this.fragment;
            // A null binding skips the action, so nothing is added while the fragment has no view
            // binding.
            if (fragment.binding != null) {
                // Glide delivers on the main thread, where the view is added.
                new DrawableLoadedAction(inflater, bitmap, this.position, fragment).run();
            }
        } catch (Exception e) {
            // Exceptions from the action are printed and dropped, and false is still returned.
            e.printStackTrace();
        }
        return false;
    }

    public DrawImageLoadCallback(EditorFragment fragment, LayoutInflater layoutInflater, int i) {
        this.fragment = fragment;
        this.inflater = layoutInflater;
        this.position = i;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Failures get no handling here; false leaves the error to the target.
        return false;
    }
}
