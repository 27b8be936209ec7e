/*
 * Has the same body as MigrateStickerCopyLambda: it migrates one sticker file by pack identifier
 * and file name through PackUploader.migrateStickerFile and returns Boolean.TRUE. The two are
 * separate classes, so which one runs is decided where they are created, not here. create copies
 * the captured pack, sticker and activity into a fresh instance, and invoke runs it with Unit.
 */
package app.asyncwork;

import android.content.Context;

import java.util.Objects;

import stickers.emojis.activities.HomeActivity;
import stickers.emojis.data.Sticker;
import stickers.emojis.data.StickerPack;
import stickers.emojis.util2.PackUploader;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "stickers.emojis.activities.HomeActivity$migrateMyPacks$2$4$2", f = "HomeActivity.kt", l = {}, m = "invokeSuspend")
public final class MigrateStickerFallbackLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // The pack and the sticker must both be non-null; invokeSuspend reads their identifier and
    // file name without checks.
    public final StickerPack legacyPack;
    public final Sticker sticker;
    public final HomeActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MigrateStickerFallbackLambda) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        StickerPack stickerPack = legacyPack;
        Sticker sticker = this.sticker;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new MigrateStickerFallbackLambda(stickerPack, sticker, this.activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure delivered in the incoming result is rethrown before any file work.
        kotlin.ResultKt.throwOnFailure(obj);
        PackUploader packUploader = PackUploader.INSTANCE;
        String identifier = legacyPack.getIdentifier();
        String fileName = sticker.getFileName();
        Context applicationContext = this.activity.getApplicationContext();
        packUploader.getClass();
        // A null file name throws NullPointerException here, so migrateStickerFile is never called
        // with it.
        Objects.requireNonNull(fileName);
        PackUploader.migrateStickerFile(applicationContext, identifier, fileName);
        // Returned whenever no exception occurred; errors reach the caller as exceptions instead
        // of FALSE.
        return Boolean.TRUE;
    }

    public MigrateStickerFallbackLambda(StickerPack stickerPack, Sticker sticker, HomeActivity homeActivity, kotlin.coroutines.Continuation<? super MigrateStickerFallbackLambda> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.legacyPack = stickerPack;
        this.sticker = sticker;
        this.activity = homeActivity;
    }
}
