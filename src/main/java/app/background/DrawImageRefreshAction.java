package app.background;

import androidx.recyclerview.widget.RecyclerView;

import stickers.emojis.maker.frg.EditorDrawFragment;
import stickers.emojis.maker.models.DrawImageModel;

/**
 * Runs after a failed download: clears the downloading flag, leaves downloaded untouched and
 * redraws the item.
 */
@of.e_2(c = "stickers.emojis.maker.frg.EditorDrawFragment$downloadDrawImage$1$2", f = "EditorDrawFragment.kt", l = {}, m = "invokeSuspend")
public final class DrawImageRefreshAction extends of.i_2 implements tf.p {
    public final DrawImageModel drawImageModel;
    public final EditorDrawFragment fragment;
    public final int position;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DrawImageRefreshAction) create((ki.c0_2) obj, (mf.d_2) obj2)).invokeSuspend(if_.m_2.a);
    }

    public DrawImageRefreshAction(DrawImageModel drawImageModel, EditorDrawFragment fragment, int position, mf.d_2<? super DrawImageRefreshAction> continuation) {
        super(2, (mf.d_2) continuation);
        this.drawImageModel = drawImageModel;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final mf.d_2<if_.m_2> create(Object obj, mf.d_2<?> continuation) {
        EditorDrawFragment fragment = this.fragment;
        int i = this.position;
        return (mf.d_2<if_.m_2>) (mf.d_2) new DrawImageRefreshAction(drawImageModel, fragment, i, (mf.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v4.f.s(obj);
        drawImageModel.setDownloading(false);
        RecyclerView.e_2 adapter = fragment.adapter;
        if (adapter != null) {
            // The model is passed as the change payload, so the adapter gets it in a partial bind.
            // With no adapter only the flag changes.
            adapter.notifyItemChanged(position, drawImageModel);
        }
        return if_.m_2.a;
    }
}
