package app.asyncwork;

/**
 * Coroutine body that does no work. It passes the incoming result to v4.f.s and returns if_.m_2.a.
 */
@of.e_2(c = "stickers.emojis.activities.HomeActivity$migrateMyPacks$2$3", f = "HomeActivity.kt", l = {}, m = "invokeSuspend")
public final class MigrateEmptyLambda extends of.i_2 implements tf.p {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MigrateEmptyLambda) (Object) create((ki.c0_2) obj, (mf.d_2) obj2)).invokeSuspend(if_.m_2.a);
    }

    @Override
    public final mf.d_2<if_.m_2> create(Object obj, mf.d_2<?> continuation) {
        return (mf.d_2<if_.m_2>) (mf.d_2) new MigrateEmptyLambda((mf.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v4.f.s(obj);
        return if_.m_2.a;
    }

    public MigrateEmptyLambda(mf.d_2<? super MigrateEmptyLambda> continuation) {
        super(2, (mf.d_2) continuation);
    }
}
