package app.asyncwork;

import android.content.Context;

import stickers.emojis.activities.HomeActivity;
import stickers.emojis.data.StickerPack;
import stickers.emojis.util2.PackUploader;

/**
 * Coroutine body that migrates all files of one legacy pack by its identifier. It returns whatever
 * PackUploader.migratePackFiles returns.
 */
@of.e_2(c = "stickers.emojis.activities.HomeActivity$migrateMyPacks$2$5", f = "HomeActivity.kt", l = {}, m = "invokeSuspend")
public final class MigrateIdentifierLambda extends of.i_2 implements tf.p {
    public final StickerPack legacyPack;
    public final HomeActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MigrateIdentifierLambda) (Object) create((ki.c0_2) obj, (mf.d_2) obj2)).invokeSuspend(if_.m_2.a);
    }

    @Override
    public final mf.d_2<if_.m_2> create(Object obj, mf.d_2<?> continuation) {
        StickerPack stickerPack = legacyPack;
        return (mf.d_2<if_.m_2>) (mf.d_2) new MigrateIdentifierLambda(stickerPack, this.activity, (mf.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v4.f.s(obj);
        PackUploader packUploader = PackUploader.INSTANCE;
        String identifier = legacyPack.getIdentifier();
        Context applicationContext = this.activity.getApplicationContext();
        packUploader.getClass();
        // No exception handling here, so a failure propagates to the awaiting caller. The pack is
        // passed on only by its identifier.
        return PackUploader.migratePackFiles(applicationContext, identifier);
    }

    public MigrateIdentifierLambda(StickerPack stickerPack, HomeActivity homeActivity, mf.d_2<? super MigrateIdentifierLambda> continuation) {
        super(2, (mf.d_2) continuation);
        this.legacyPack = stickerPack;
        this.activity = homeActivity;
    }
}
