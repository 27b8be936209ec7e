/*
 * Coroutine body that launches a prepared Intent through the fragment's whatsAppLauncher when the
 * fragment's stickerVersion is at least 7. If no activity can handle the intent, it shows the
 * alert_no_whatsapp toast and then calls q() on k6.n_2.l of the fragment. Each of those two steps
 * sits in its own try, so a failure in one does not stop the other. create rebuilds an instance
 * from the captured fragment and intent for invoke to run.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import stickers.emojis.R;
import stickers.emojis.frg.AddStickerToPackFragment;
import stickers.emojis.util2.ToastUtils;

@of.e_2(c = "stickers.emojis.frg.AddStickerToPackFragment$addStickerPackToWhatsApp$1", f = "AddStickerToPackFragment.kt", l = {}, m = "invokeSuspend")
public final class LaunchWhatsAppCoroutine extends of.i_2 implements tf.p {
    public final AddStickerToPackFragment fragment;
    public final Intent intent;

    public LaunchWhatsAppCoroutine(AddStickerToPackFragment addStickerToPackFragment, Intent intent, mf.d_2<? super LaunchWhatsAppCoroutine> continuation2) {
        super(2, (mf.d_2) continuation2);
        this.fragment = addStickerToPackFragment;
        this.intent = intent;
    }

    @Override
    public final mf.d_2<if_.m_2> create(Object obj, mf.d_2<?> continuation2) {
        return (mf.d_2<if_.m_2>) (mf.d_2) new LaunchWhatsAppCoroutine(this.fragment, this.intent, (mf.d_2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchWhatsAppCoroutine) (Object) create((ki.c0_2) obj, (mf.d_2) obj2)).invokeSuspend(if_.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v4.f.s(obj);
        AddStickerToPackFragment addStickerToPackFragment = this.fragment;
        // Below 7, for example a stickerVersion of 6, nothing is launched and the coroutine just
        // completes.
        if (addStickerToPackFragment.stickerVersion >= 7) {
            try {
                addStickerToPackFragment.whatsAppLauncher.a(this.intent);
            } catch (ActivityNotFoundException e) {
                try {
                    // The toast is shown only when p() returns a non-null context.
                    Context context = addStickerToPackFragment.p();
                    if (context != null) {
                        ToastUtils.showToast(context, R.string.alert_no_whatsapp);
                    }
                } catch (Exception ignored) {
                }
                try {
                    k6.n_2.l(addStickerToPackFragment).q();
                } catch (Exception ignored) {
                }
            }
        }
        return if_.m_2.a;
    }
}
