package app.background;

import stickers.emojis.maker.frg.EditorDrawFragment;
import stickers.emojis.maker.models.DrawImageModel;
import stickers.emojis.util.Actions;

/**
 * Runs after a successful download: marks the model downloaded and no longer downloading, then
 * selects its position.
 */
@of.e_2(c = "stickers.emojis.maker.frg.EditorDrawFragment$downloadDrawImage$1$1", f = "EditorDrawFragment.kt", l = {}, m = "invokeSuspend")
public final class DrawImageDownloadAction extends of.i_2 implements tf.p {
    public final DrawImageModel drawImageModel;
    public final EditorDrawFragment fragment;
    public final int position;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DrawImageDownloadAction) create((ki.c0_2) obj, (mf.d_2) obj2)).invokeSuspend(if_.m_2.a);
    }

    public DrawImageDownloadAction(DrawImageModel drawImageModel, EditorDrawFragment fragment, int position, mf.d_2<? super DrawImageDownloadAction> continuation) {
        super(2, (mf.d_2) continuation);
        this.drawImageModel = drawImageModel;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final mf.d_2<if_.m_2> create(Object obj, mf.d_2<?> continuation) {
        EditorDrawFragment fragment = this.fragment;
        int i = this.position;
        return (mf.d_2<if_.m_2>) (mf.d_2) new DrawImageDownloadAction(drawImageModel, fragment, i, (mf.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v4.f.s(obj);
        drawImageModel.setDownloading(false);
        drawImageModel.setDownloaded(true);
        EditorDrawFragment fragment = this.fragment;
        // Cleared before onItemSelected so the call starts with no selection recorded, even if
        // position was already selected.
        fragment.selectedPosition = -1;
        fragment.onItemSelected(position, Actions.SELECT);
        return if_.m_2.a;
    }
}
