package app.asyncwork;

import android.content.Context;

import java.util.Objects;

import stickers.emojis.activities.HomeActivity;
import stickers.emojis.data.Sticker;
import stickers.emojis.data.StickerPack;
import stickers.emojis.util2.PackUploader;

/**
 * Coroutine body with the same effect as MigrateStickerCopyLambda: migrates one sticker file of
 * the legacy pack by identifier and file name.
 */
@of.e_2(c = "stickers.emojis.activities.HomeActivity$migrateMyPacks$2$4$2", f = "HomeActivity.kt", l = {}, m = "invokeSuspend")
public final class MigrateStickerFallbackLambda extends of.i_2 implements tf.p {
    public final StickerPack legacyPack;
    public final Sticker sticker;
    public final HomeActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MigrateStickerFallbackLambda) (Object) create((ki.c0_2) obj, (mf.d_2) obj2)).invokeSuspend(if_.m_2.a);
    }

    @Override
    public final mf.d_2<if_.m_2> create(Object obj, mf.d_2<?> continuation) {
        StickerPack stickerPack = legacyPack;
        Sticker sticker = this.sticker;
        return (mf.d_2<if_.m_2>) (mf.d_2) new MigrateStickerFallbackLambda(stickerPack, sticker, this.activity, (mf.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v4.f.s(obj);
        PackUploader packUploader = PackUploader.INSTANCE;
        String identifier = legacyPack.getIdentifier();
        String fileName = sticker.getFileName();
        Context applicationContext = this.activity.getApplicationContext();
        packUploader.getClass();
        // A null file name stops here with NullPointerException. No exception is caught in this
        // body, so any failure propagates to whoever awaits it.
        Objects.requireNonNull(fileName);
        PackUploader.migrateStickerFile(applicationContext, identifier, fileName);
        // TRUE is returned whenever the migration call completes. Errors are reported only by
        // throwing.
        return Boolean.TRUE;
    }

    public MigrateStickerFallbackLambda(StickerPack stickerPack, Sticker sticker, HomeActivity homeActivity, mf.d_2<? super MigrateStickerFallbackLambda> continuation) {
        super(2, (mf.d_2) continuation);
        this.legacyPack = stickerPack;
        this.sticker = sticker;
        this.activity = homeActivity;
    }
}
