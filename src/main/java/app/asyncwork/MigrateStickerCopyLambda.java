/*
 * Migrates a single sticker's file, located by its pack identifier and file name, through
 * PackUploader.migrateStickerFile with the application context. It returns Boolean.TRUE once that
 * call completes. create rebuilds an instance from the captured pack, sticker and activity, and
 * invoke runs it with Unit. Failures are not caught: a missing file name or an exception from
 * migrateStickerFile ends the lambda exceptionally instead of returning TRUE.
 */
package app.asyncwork;

import android.content.Context;

import java.util.Objects;

import stickers.emojis.activities.HomeActivity;
import stickers.emojis.data.Sticker;
import stickers.emojis.data.StickerPack;
import stickers.emojis.util2.PackUploader;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "stickers.emojis.activities.HomeActivity$migrateMyPacks$2$4$1", f = "HomeActivity.kt", l = {}, m = "invokeSuspend")
public final class MigrateStickerCopyLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Both the pack and the sticker must be non-null, since invokeSuspend dereferences them
    // directly.
    public final StickerPack legacyPack;
    public final Sticker sticker;
    public final HomeActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MigrateStickerCopyLambda) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Copies all three captured values so the new instance targets the same sticker file.
        StickerPack stickerPack = legacyPack;
        Sticker sticker = this.sticker;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new MigrateStickerCopyLambda(stickerPack, sticker, this.activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        PackUploader packUploader = PackUploader.INSTANCE;
        String identifier = legacyPack.getIdentifier();
        String fileName = sticker.getFileName();
        Context applicationContext = this.activity.getApplicationContext();
        packUploader.getClass();
        // A null file name throws NullPointerException here, before migrateStickerFile runs.
        Objects.requireNonNull(fileName);
        PackUploader.migrateStickerFile(applicationContext, identifier, fileName);
        // TRUE is returned unconditionally, so the result only signals that no exception was
        // thrown.
        return Boolean.TRUE;
    }

    public MigrateStickerCopyLambda(StickerPack stickerPack, Sticker sticker, HomeActivity homeActivity, kotlin.coroutines.Continuation<? super MigrateStickerCopyLambda> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.legacyPack = stickerPack;
        this.sticker = sticker;
        this.activity = homeActivity;
    }
}
