/*
 * SelectFilesCoroutine launches this step when a pack's existing stickers plus the picked images
 * would exceed 30. It shows the max_photos_selected toast on the fragment's context, then calls
 * the fragment's j0(false, false). Each invoke runs a fresh copy made by create.
 */
package app.listeners;

import android.content.Context;

import stickers.emojis.util2.ToastUtils;
import stickers.emojis.R;
import stickers.emojis.frg.PickerActionFragment;

@of.e_2(c = "stickers.emojis.frg.PickerActionFragment$selectFile$1$1$2", f = "PickerActionFragment.kt", l = {}, m = "invokeSuspend")
public final class MaxPhotosNotice extends of.i_2 implements tf.p {
    public final PickerActionFragment this$0;

    @Override
    public final mf.d_2<if_.m_2> create(Object obj, mf.d_2<?> continuation) {
        MaxPhotosNotice maxPhotosNotice = new MaxPhotosNotice(this.this$0, (mf.d_2) continuation);
        return (mf.d_2<if_.m_2>) (mf.d_2) maxPhotosNotice;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MaxPhotosNotice) (Object) create((ki.c0_2) obj, (mf.d_2) obj2)).invokeSuspend(if_.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v4.f.s(obj);
        PickerActionFragment pickerActionFragment = this.this$0;
        Context c0 = pickerActionFragment.c0();
        ToastUtils.showToast(c0, R.string.max_photos_selected);
        PickerActionFragment pickerActionFragment2 = this.this$0;
        // j0 runs only while the fragment's binding is non-null. With a null binding the toast
        // still appears and the step simply ends.
        if (pickerActionFragment2.binding != null) {
            pickerActionFragment2.j0(false, false);
        }
        return if_.m_2.a;
    }

    public MaxPhotosNotice(PickerActionFragment pickerActionFragment, mf.d_2<? super MaxPhotosNotice> continuation) {
        super(2, (mf.d_2) continuation);
        this.this$0 = pickerActionFragment;
    }
}
