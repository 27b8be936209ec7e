package app.download;

import ki.c0_2;

import tf.p;

@of.e_2(c = "stickers.emojis.wrk.DownloadBrushWorker$startWork$1$callback$1$onResponse$1$1$1$1", f = "DownloadBrushWorker.kt", l = {}, m = "invokeSuspend")
public final class BrushPackCompletion extends of.i_2 implements p {
    public final u.b_2.a_2<androidx.work.c_2.a_2> callback;
    public final androidx.work.b_2 workData;

    public BrushPackCompletion(u.b_2.a_2<androidx.work.c_2.a_2> callback, androidx.work.b_2 workData, mf.d_2<? super BrushPackCompletion> completion) {
        super(2, (mf.d_2) completion);
        this.callback = callback;
        this.workData = workData;
    }

    @Override
    public final mf.d_2<if_.m_2> create(Object value, mf.d_2<?> completion) {
        return (mf.d_2<if_.m_2>) (mf.d_2) new BrushPackCompletion(callback, workData, (mf.d_2) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke runs a fresh instance built by create, carrying over callback and workData.
        return ((BrushPackCompletion) (Object) create((c0_2) p1, (mf.d_2) p2)).invokeSuspend(if_.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        v4.f.s(result);
        androidx.work.c_2.a_2.c_3 result2 = new androidx.work.c_2.a_2.c_3(workData);
        callback.a(result2);
        return if_.m_2.a;
    }
}
