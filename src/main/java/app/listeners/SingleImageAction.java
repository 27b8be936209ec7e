/*
 * Handles one chosen image for PickerActionFragment. When its Uri is non-null, it builds
 * PickerToCropDirections from that Uri plus the fragment's current action and pack, then passes
 * them to the o method of the object k6.n_2.l returns for the fragment. A null Uri ends the step
 * without any call.
 */
package app.listeners;

import android.net.Uri;

import stickers.emojis.frg.PickerActionFragment;

@of.e_2(c = "stickers.emojis.frg.PickerActionFragment$selectFile$1$1$1", f = "PickerActionFragment.kt", l = {}, m = "invokeSuspend")
public final class SingleImageAction extends of.i_2 implements tf.p {
    public final Uri uri;
    public final PickerActionFragment this$0;

    @Override
    public final mf.d_2<if_.m_2> create(Object obj, mf.d_2<?> continuation) {
        SingleImageAction singleImageAction = new SingleImageAction(this.uri, this.this$0, (mf.d_2) continuation);
        return (mf.d_2<if_.m_2>) (mf.d_2) singleImageAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SingleImageAction) (Object) create((ki.c0_2) obj, (mf.d_2) obj2)).invokeSuspend(if_.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v4.f.s(obj);
        Uri uri = this.uri;
        if (uri != null) {
            int i = PickerActionFragment.DEFAULT_CODE;
            PickerActionFragment pickerActionFragment = this.this$0;
            // Action and pack are read from getViewModelState when this step runs, not when
            // SelectFilesCoroutine created it, so any later change to that state is picked up.
            PickerToCropDirections directions = new PickerToCropDirections(uri, pickerActionFragment.getViewModelState().action, pickerActionFragment.getViewModelState().pack);
            k6.n_2.l(pickerActionFragment).o(directions);
        }
        return if_.m_2.a;
    }

    public SingleImageAction(Uri uri, PickerActionFragment pickerActionFragment, mf.d_2<? super SingleImageAction> continuation) {
        super(2, (mf.d_2) continuation);
        this.uri = uri;
        this.this$0 = pickerActionFragment;
    }
}
