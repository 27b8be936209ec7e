package app.background;

import android.content.Context;

import java.util.Arrays;

import stickers.emojis.R;
import stickers.emojis.maker.frg.EditorDrawFragment;
import stickers.emojis.maker.models.DrawImageModel;
import stickers.emojis.util2.ToastUtils;

/**
 * Reacts to work updates for one draw image. Only SUCCEEDED and FAILED act; a null update and
 * every other state are ignored.
 */
public final class DrawDownloadObserver implements androidx.lifecycle.p0_2 {
    public final EditorDrawFragment fragment;
    public final DrawImageModel drawImageModel;
    public final int position;

    @Override
    public final void a(Object obj) {
        o2.n_2 workInfo = (o2.n_2) obj;
        int i = EditorDrawFragment.ZERO;
        EditorDrawFragment editorDrawFragment = this.fragment;
        DrawImageModel drawImageModel = this.drawImageModel;
        if (workInfo != null) {
            try {
                int progress = workInfo.e.b();
                if (progress > 0) {
                    // The progress label is formatted but not displayed
                    String.format("%s %%", Arrays.copyOf(new Object[]{Integer.valueOf(progress)}, 1));
                }
                if (workInfo.b == o2.n_2.a_2.SUCCEEDED) {
                    ge.b_2.u(androidx.activity.q_2.F(editorDrawFragment.y()), kotlinx.coroutines.internal.l_2.a, 0, new DrawImageDownloadAction(drawImageModel, editorDrawFragment, this.position, null), 2);
                } else if (workInfo.b == o2.n_2.a_2.FAILED) {
                    // The refresh action runs on every failure, but the toast needs both a context
                    // and a non-null binding.
                    ge.b_2.u(androidx.activity.q_2.F(editorDrawFragment.y()), kotlinx.coroutines.internal.l_2.a, 0, new DrawImageRefreshAction(drawImageModel, editorDrawFragment, this.position, null), 2);
                    Context context = editorDrawFragment.p();
                    if (context != null && editorDrawFragment.binding != null) {
                        ToastUtils.showToast(context, R.string.toast_failed);
                        return;
                    }
                    return;
                }
            } catch (Exception e) {
                // Exceptions are printed and swallowed so one bad update never reaches the caller.
                e.printStackTrace();
            }
        }
    }

    public DrawDownloadObserver(EditorDrawFragment editorDrawFragment, DrawImageModel drawImageModel, int i) {
        this.fragment = editorDrawFragment;
        this.drawImageModel = drawImageModel;
        this.position = i;
    }
}
