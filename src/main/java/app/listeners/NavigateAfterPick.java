/*
 * Carries directions that SelectFilesCoroutine builds for the NEW_FROM_MY_PACK case. It passes
 * them to the o method of the object that k6.n_2.l returns for the fragment.
 */
package app.listeners;

import stickers.emojis.frg.PickerActionFragment;

@of.e_2(c = "stickers.emojis.frg.PickerActionFragment$selectFile$1$1$4", f = "PickerActionFragment.kt", l = {}, m = "invokeSuspend")
public final class NavigateAfterPick extends of.i_2 implements tf.p {
    public final PickerActionFragment this$0;
    public final r1.z_2 $directions;

    @Override
    public final mf.d_2<if_.m_2> create(Object obj, mf.d_2<?> continuation) {
        // create copies both the fragment and the directions, so every run passes the same
        // directions that SelectFilesCoroutine chose for the first instance.
        NavigateAfterPick navigateAfterPick = new NavigateAfterPick(this.this$0, this.$directions, (mf.d_2) continuation);
        return (mf.d_2<if_.m_2>) (mf.d_2) navigateAfterPick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateAfterPick) (Object) create((ki.c0_2) obj, (mf.d_2) obj2)).invokeSuspend(if_.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v4.f.s(obj);
        k6.n_2.l(this.this$0).o(this.$directions);
        return if_.m_2.a;
    }

    public NavigateAfterPick(PickerActionFragment pickerActionFragment, r1.z_2 directions, mf.d_2<? super NavigateAfterPick> continuation) {
        super(2, (mf.d_2) continuation);
        this.this$0 = pickerActionFragment;
        this.$directions = directions;
    }
}
