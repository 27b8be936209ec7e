package app.background;

import stickers.emojis.maker.frg.EditorDrawFragment;
import stickers.emojis.maker.models.DrawImageModel;
import stickers.emojis.util.Actions;

/**
 * Runs after a successful download: marks the model downloaded and no longer downloading, then
 * selects its position.
 */
public final class DrawImageDownloadAction {
    public final DrawImageModel drawImageModel;
    public final EditorDrawFragment fragment;
    public final int position;


    public DrawImageDownloadAction(DrawImageModel drawImageModel, EditorDrawFragment fragment, int position) {
        this.drawImageModel = drawImageModel;
        this.fragment = fragment;
        this.position = position;
    }


    public final void run() {
        drawImageModel.setDownloading(false);
        drawImageModel.setDownloaded(true);
        EditorDrawFragment fragment = this.fragment;
        // Cleared before onItemSelected so the call starts with no selection recorded, even if
        // position was already selected.
        fragment.selectedPosition = -1;
        fragment.onItemClick(position, Actions.SELECT);
    }
}
