/*
 * Does the same work as NavigateAfterPick. SelectFilesCoroutine uses it for every action other
 * than NEW_FROM_MY_PACK when 2 to 30 images are picked. It hands its captured directions to the o
 * method of the object k6.n_2.l returns for the fragment.
 */
package app.listeners;

import stickers.emojis.frg.PickerActionFragment;

@of.e_2(c = "stickers.emojis.frg.PickerActionFragment$selectFile$1$1$5", f = "PickerActionFragment.kt", l = {}, m = "invokeSuspend")
public final class NavigateAfterPickAlt extends of.i_2 implements tf.p {
    public final PickerActionFragment this$0;
    public final r1.z_2 $directions;

    @Override
    public final mf.d_2<if_.m_2> create(Object obj, mf.d_2<?> continuation) {
        NavigateAfterPickAlt navigateAfterPickAlt = new NavigateAfterPickAlt(this.this$0, this.$directions, (mf.d_2) continuation);
        return (mf.d_2<if_.m_2>) (mf.d_2) navigateAfterPickAlt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateAfterPickAlt) (Object) create((ki.c0_2) obj, (mf.d_2) obj2)).invokeSuspend(if_.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v4.f.s(obj);
        // The directions are fixed at construction and no fragment state is read, so the target
        // depends only on what SelectFilesCoroutine passed in.
        k6.n_2.l(this.this$0).o(this.$directions);
        return if_.m_2.a;
    }

    public NavigateAfterPickAlt(PickerActionFragment pickerActionFragment, r1.z_2 directions, mf.d_2<? super NavigateAfterPickAlt> continuation) {
        super(2, (mf.d_2) continuation);
        this.this$0 = pickerActionFragment;
        this.$directions = directions;
    }
}
