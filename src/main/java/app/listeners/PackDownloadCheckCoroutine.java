package app.listeners;

import android.content.Context;

import loaders.StickerFileLoader;
import stickers.emojis.data.StickerPack;

@of.e_2(c = "stickers.emojis.frg.SearchFragment$isPackDownloaded$2$r$1", f = "SearchFragment.kt", l = {}, m = "invokeSuspend")
public final class PackDownloadCheckCoroutine extends of.i_2 implements tf.p {
    public Object L$0;
    public final Context $context;
    public final StickerPack $pack;

    public PackDownloadCheckCoroutine(Context context, mf.d_2 continuation, StickerPack stickerPack) {
        super(2, continuation);
        this.$context = context;
        this.$pack = stickerPack;
    }

    @Override
    public final mf.d_2<if_.m_2> create(Object obj, mf.d_2<?> continuation) {
        PackDownloadCheckCoroutine packDownloadCheckCoroutine = new PackDownloadCheckCoroutine(this.$context, continuation, this.$pack);
        // L$0 keeps the scope passed to create, and invokeSuspend reads it back.
        packDownloadCheckCoroutine.L$0 = obj;
        return (mf.d_2<if_.m_2>) (mf.d_2) packDownloadCheckCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PackDownloadCheckCoroutine) (Object) create((ki.c0_2) obj, (mf.d_2) obj2)).invokeSuspend(if_.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        v4.f.s(obj);
        ki.c0_2 coroutineScope = (ki.c0_2) this.L$0;
        Context context = this.$context;
        StickerPack stickerPack = this.$pack;
        try {
            uf.j_2.e(context, "it");
            StickerPack pack = StickerFileLoader.Companion.findPack(context, stickerPack.getIdentifier());
            if (pack != null) {
                pack.getName();
            }
            result = Boolean.valueOf(pack != null);
        } catch (Throwable th) {
            result = v4.f.f(th);
        }
        // result is either the Boolean from the lookup or the value v4.f.f made from the caught
        // throwable. The h_2.a_2 test tells them apart.
        boolean z = !(result instanceof if_.h_2.a_2);
        if (z) {
            boolean booleanValue = ((Boolean) result).booleanValue();
            String message = "isPackDownloaded status is: " + booleanValue;
            try {
                // Logging failures are caught on their own, so they cannot replace a found or
                // not-found answer.
                qb.f.a().b(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Boolean.valueOf(booleanValue);
        }
        Throwable failure = if_.h_2.a(result);
        if (failure != null) {
            failure.printStackTrace();
            String message2 = androidx.activity.r.g("isPackDownloaded onFailure ", failure.getMessage());
            try {
                qb.f.a().b(message2);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            try {
                qb.f.a().b("isPackDownloaded");
                qb.f.a().c(failure);
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            // A failed lookup counts as not downloaded.
            return Boolean.FALSE;
        }
        // Reached only when h_2.a yields no throwable. z is false here, so the answer is false.
        return Boolean.valueOf(z);
    }
}
