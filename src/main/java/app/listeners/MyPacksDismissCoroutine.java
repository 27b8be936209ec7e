/*
 * Dismisses the progressDialog held by MyPacksFragment, if one is set. It reads the binding and
 * progressDialog fields when the step runs, so it acts on whatever dialog the fragment holds at
 * that moment, not when the step was created.
 */
package app.listeners;

import stickers.emojis.frg.MyPacksFragment;

@of.e_2(c = "stickers.emojis.frg.MyPacksFragment$migrateMyPacks$2$6", f = "MyPacksFragment.kt", l = {}, m = "invokeSuspend")
public final class MyPacksDismissCoroutine extends of.i_2 implements tf.p {
    public final MyPacksFragment this$0;

    @Override
    public final mf.d_2<if_.m_2> create(Object obj, mf.d_2<?> continuation) {
        MyPacksDismissCoroutine myPacksDismissCoroutine = new MyPacksDismissCoroutine(this.this$0, (mf.d_2) continuation);
        return (mf.d_2<if_.m_2>) (mf.d_2) myPacksDismissCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MyPacksDismissCoroutine) (Object) create((ki.c0_2) obj, (mf.d_2) obj2)).invokeSuspend(if_.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v4.f.s(obj);
        int i = MyPacksFragment.defaultLimit;
        MyPacksFragment myPacksFragment = this.this$0;
        // Failures while dismissing are ignored
        try {
            // The dialog is touched only while the binding is non-null. With a null binding or a
            // null dialog, the step does nothing and still returns normally.
            if (myPacksFragment.binding != null) {
                g.r progressDialog = myPacksFragment.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception unused) {
        }
        return if_.m_2.a;
    }

    public MyPacksDismissCoroutine(MyPacksFragment myPacksFragment, mf.d_2<? super MyPacksDismissCoroutine> continuation) {
        super(2, (mf.d_2) continuation);
        this.this$0 = myPacksFragment;
    }
}
