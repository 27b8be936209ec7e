package app.asyncwork;

import android.content.Context;

import stickers.emojis.activities.HomeActivity;
import stickers.emojis.data.StickerPack;
import stickers.emojis.util2.PackUploader;

/**
 * Coroutine body that migrates one legacy pack through PackUploader.migratePack, using the
 * application context.
 */
@of.e_2(c = "stickers.emojis.activities.HomeActivity$migrateMyPacks$2$1", f = "HomeActivity.kt", l = {}, m = "invokeSuspend")
public final class MigratePackLambda extends of.i_2 implements tf.p {
    public final StickerPack legacyPack;
    public final HomeActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MigratePackLambda) (Object) create((ki.c0_2) obj, (mf.d_2) obj2)).invokeSuspend(if_.m_2.a);
    }

    // Each run gets a fresh instance holding the same pack and activity.
    @Override
    public final mf.d_2<if_.m_2> create(Object obj, mf.d_2<?> continuation) {
        return (mf.d_2<if_.m_2>) (mf.d_2) new MigratePackLambda(this.legacyPack, this.activity, (mf.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v4.f.s(obj);
        // Any exception is swallowed, so a failing pack does not propagate to the caller. Unit is
        // still returned.
        try {
            PackUploader packUploader = PackUploader.INSTANCE;
            StickerPack stickerPack = legacyPack;
            Context applicationContext = this.activity.getApplicationContext();
            packUploader.getClass();
            PackUploader.migratePack(applicationContext, stickerPack);
        } catch (Exception unused) {
        }
        return if_.m_2.a;
    }

    public MigratePackLambda(StickerPack stickerPack, HomeActivity homeActivity, mf.d_2<? super MigratePackLambda> continuation) {
        super(2, (mf.d_2) continuation);
        this.legacyPack = stickerPack;
        this.activity = homeActivity;
    }
}
