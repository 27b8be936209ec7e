/*
 * Migrates the files of one legacy sticker pack, addressed by its identifier, through
 * PackUploader.migratePackFiles with the application context. create copies the captured pack and
 * activity into a new instance, and invoke runs that copy with Unit, so every invocation starts
 * fresh. Unlike MigratePackLambda, it returns migratePackFiles' result and lets any exception
 * reach the awaiting coroutine.
 */
package app.asyncwork;

import android.content.Context;

import stickers.emojis.activities.HomeActivity;
import stickers.emojis.data.StickerPack;
import stickers.emojis.util2.PackUploader;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "stickers.emojis.activities.HomeActivity$migrateMyPacks$2$5", f = "HomeActivity.kt", l = {}, m = "invokeSuspend")
public final class MigrateIdentifierLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Captured at construction and reused by create; it must be non-null, because invokeSuspend
    // reads its identifier without a check.
    public final StickerPack legacyPack;
    public final HomeActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MigrateIdentifierLambda) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        StickerPack stickerPack = legacyPack;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new MigrateIdentifierLambda(stickerPack, this.activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure delivered in the incoming result is rethrown here, before any file work
        // starts.
        kotlin.ResultKt.throwOnFailure(obj);
        PackUploader packUploader = PackUploader.INSTANCE;
        String identifier = legacyPack.getIdentifier();
        Context applicationContext = this.activity.getApplicationContext();
        // getClass only dereferences the singleton; the migration itself is a static call.
        packUploader.getClass();
        return PackUploader.migratePackFiles(applicationContext, identifier);
    }

    public MigrateIdentifierLambda(StickerPack stickerPack, HomeActivity homeActivity, kotlin.coroutines.Continuation<? super MigrateIdentifierLambda> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.legacyPack = stickerPack;
        this.activity = homeActivity;
    }
}
