package app.background;

import androidx.recyclerview.widget.RecyclerView;

import stickers.emojis.maker.frg.EditorDrawFragment;
import stickers.emojis.maker.models.DrawImageModel;

/**
 * Runs after a failed download: clears the downloading flag, leaves downloaded untouched and
 * redraws the item.
 */
public final class DrawImageRefreshAction {
    public final DrawImageModel drawImageModel;
    public final EditorDrawFragment fragment;
    public final int position;


    public DrawImageRefreshAction(DrawImageModel drawImageModel, EditorDrawFragment fragment, int position) {
        this.drawImageModel = drawImageModel;
        this.fragment = fragment;
        this.position = position;
    }


    public final void run() {
        drawImageModel.setDownloading(false);
        RecyclerView.Adapter<?> adapter = fragment.adapter;
        if (adapter != null) {
            // The model is passed as the change payload, so the adapter gets it in a partial bind.
            // With no adapter only the flag changes.
            adapter.notifyItemChanged(position, drawImageModel);
        }
    }
}
