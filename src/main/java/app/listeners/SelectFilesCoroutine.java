/*
 * Decides what PickerActionFragment does next with a list of image Uris, based on how many there
 * are. A single Uri is loaded and saved through the fragment, and the outcome goes to
 * SingleImageAction. Two or more are checked against a limit of 30; the result is either a
 * MaxPhotosNotice variant or a NavigateAfterPick variant, handed to ge.b_2.u with the fragment's
 * y() owner. An empty list only calls j0(false, false).
 */
package app.listeners;

import android.net.Uri;

import java.util.List;

import s6.PickerDirections;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.PickerActionFragment;
import stickers.emojis.util.Actions;

@of.e_2(c = "stickers.emojis.frg.PickerActionFragment$selectFile$1$1", f = "PickerActionFragment.kt", l = {}, m = "invokeSuspend")
public final class SelectFilesCoroutine extends of.i_2 implements tf.p {
    public final List<Uri> uris;
    public final PickerActionFragment this$0;

    @Override
    public final mf.d_2<if_.m_2> create(Object obj, mf.d_2<?> continuation) {
        SelectFilesCoroutine selectFilesCoroutine = new SelectFilesCoroutine(this.uris, this.this$0, (mf.d_2) continuation);
        return (mf.d_2<if_.m_2>) (mf.d_2) selectFilesCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectFilesCoroutine) (Object) create((ki.c0_2) obj, (mf.d_2) obj2)).invokeSuspend(if_.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v4.f.s(obj);
        List<Uri> list = this.uris;
        if (list.size() == 1) {
            // Whatever loadAndSaveImage returns, null included, goes to SingleImageAction, which
            // skips its work when the Uri is null.
            Uri loadAndSaveImage = PickerActionFragment.loadAndSaveImage(this.this$0, list.get(0));
            ge.b_2.u(androidx.activity.q_2.F(this.this$0.y()), kotlinx.coroutines.internal.l_2.a, 0, new SingleImageAction(loadAndSaveImage, this.this$0, null), 2);
        } else if (this.uris.size() > 1) {
            int i = PickerActionFragment.DEFAULT_CODE;
            // When a pack exists, the limit also counts the stickers already in it. For example,
            // 25 stickers plus 6 picks is 31, which is over 30, so MaxPhotosNotice runs and the
            // method returns before any navigation step.
            if (this.this$0.getViewModelState().pack != null) {
                StickerPack stickerPack = this.this$0.getViewModelState().pack;
                uf.j_2.c(stickerPack);
                if (stickerPack.getStickersCount() + this.uris.size() > 30) {
                    ge.b_2.u(androidx.activity.q_2.F(this.this$0.y()), kotlinx.coroutines.internal.l_2.a, 0, new MaxPhotosNotice(this.this$0, null), 2);
                    return if_.m_2.a;
                }
            }
            // This test can fire only when no pack is set, because a set pack already caught any
            // batch that pushes the total past 30. In that case 31 picks show MaxPhotosNoticeAlt,
            // while 30 pass.
            if (this.uris.size() > 30) {
                ge.b_2.u(androidx.activity.q_2.F(this.this$0.y()), kotlinx.coroutines.internal.l_2.a, 0, new MaxPhotosNoticeAlt(this.this$0, null), 2);
            } else if (this.this$0.getViewModelState().action == Actions.NEW_FROM_MY_PACK) {
                PackUrisDirections directions = PickerDirections.directionsForPack(this.this$0.getViewModelState().action, this.this$0.getViewModelState().pack, (Uri[]) this.uris.toArray(new Uri[0]));
                ge.b_2.u(androidx.activity.q_2.F(this.this$0.y()), kotlinx.coroutines.internal.l_2.a, 0, new NavigateAfterPick(this.this$0, directions, null), 2);
            } else {
                UrisDirections directions = PickerDirections.directionsForUris(this.this$0.getViewModelState().action, (Uri[]) this.uris.toArray(new Uri[0]));
                ge.b_2.u(androidx.activity.q_2.F(this.this$0.y()), kotlinx.coroutines.internal.l_2.a, 0, new NavigateAfterPickAlt(this.this$0, directions, null), 2);
            }
        } else {
            // An empty list lands here, and j0(false, false) runs only while the binding is
            // non-null.
            PickerActionFragment pickerActionFragment = this.this$0;
            if (pickerActionFragment.binding != null) {
                pickerActionFragment.j0(false, false);
            }
        }
        return if_.m_2.a;
    }

    public SelectFilesCoroutine(List<Uri> list, PickerActionFragment pickerActionFragment, mf.d_2<? super SelectFilesCoroutine> continuation) {
        super(2, (mf.d_2) continuation);
        this.uris = list;
        this.this$0 = pickerActionFragment;
    }
}
