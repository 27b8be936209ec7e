package app.listeners;

import android.content.Context;

import loaders.StickerFileLoader;
import stickers.emojis.data.StickerPack;

@of.e_2(c = "stickers.emojis.frg.PacksFragment$isPackDownloaded$2$r$1", f = "PacksFragment.kt", l = {}, m = "invokeSuspend")
public final class PackDownloadCheckCoroutine2 extends of.i_2 implements tf.p {
    public Object scope;
    public final Context $context;
    public final StickerPack $pack;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PackDownloadCheckCoroutine2) (Object) create((ki.c0_2) obj, (mf.d_2) obj2)).invokeSuspend(if_.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v4.f.s(obj);
        ki.c0_2 coroutineScope = (ki.c0_2) this.scope;
        Context context = this.$context;
        StickerPack stickerPack = this.$pack;
        // holds either the Boolean result or a failure
        Object result;
        // Any throwable from the lookup is caught and kept as a failure result instead of
        // propagating.
        try {
            String tag = StickerFileLoader.TAG;
            uf.j_2.e(context, "it");
            StickerPack pack = StickerFileLoader.Companion.getPack(context, stickerPack.getIdentifier());
            if (pack != null) {
                pack.getName();
            }
            // The pack counts as downloaded when the loader finds a pack with the same identifier.
            result = pack != null;
        } catch (Throwable th) {
            result = v4.f.f(th);
        }
        boolean isSuccess = !(result instanceof if_.h_2.a_2);
        // On success the status is logged as a breadcrumb; an error while logging never changes
        // the returned value.
        if (isSuccess) {
            boolean booleanValue = (Boolean) result;
            String message = "isPackDownloaded status is: " + booleanValue;
            try {
                qb.f crashlytics = qb.f.a();
                uf.j_2.c(message);
                crashlytics.b(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return booleanValue;
        }
        Throwable th = if_.h_2.a(result);
        // On failure the message and the throwable are both logged, then false is returned, so
        // callers never see the exception.
        if (th != null) {
            th.printStackTrace();
            String message = androidx.activity.r.g("isPackDownloaded onFailure ", th.getMessage());
            try {
                qb.f crashlytics = qb.f.a();
                uf.j_2.c(message);
                crashlytics.b(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                qb.f.a().b("isPackDownloaded");
                qb.f.a().c(th);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Boolean.FALSE;
        }
        return isSuccess;
    }

    public PackDownloadCheckCoroutine2(Context context, mf.d_2 continuation, StickerPack stickerPack) {
        super(2, continuation);
        this.$context = context;
        this.$pack = stickerPack;
    }

    @Override
    public final mf.d_2<if_.m_2> create(Object obj, mf.d_2<?> continuation) {
        PackDownloadCheckCoroutine2 coroutine = new PackDownloadCheckCoroutine2(this.$context, continuation, this.$pack);
        coroutine.scope = obj;
        return (mf.d_2<if_.m_2>) (mf.d_2) coroutine;
    }
}
