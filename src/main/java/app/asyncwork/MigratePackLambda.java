/*
 * Migrates one legacy sticker pack as a whole through PackUploader.migratePack with the
 * application context. create rebuilds an instance from the captured pack and activity, and invoke
 * runs it with Unit. Any exception from the migration is swallowed, so the caller receives Unit
 * whether the migration succeeded or not.
 */
package app.asyncwork;

import android.content.Context;

import stickers.emojis.activities.HomeActivity;
import stickers.emojis.data.StickerPack;
import stickers.emojis.util2.PackUploader;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "stickers.emojis.activities.HomeActivity$migrateMyPacks$2$1", f = "HomeActivity.kt", l = {}, m = "invokeSuspend")
public final class MigratePackLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final StickerPack legacyPack;
    public final HomeActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MigratePackLambda) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Passes on the same captured pack and activity, so a re-created instance migrates the
        // same pack.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new MigratePackLambda(this.legacyPack, this.activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure delivered in the incoming result; this runs before the try, so that
        // failure is not swallowed.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            PackUploader packUploader = PackUploader.INSTANCE;
            StickerPack stickerPack = legacyPack;
            Context applicationContext = this.activity.getApplicationContext();
            packUploader.getClass();
            PackUploader.migratePack(applicationContext, stickerPack);
        } catch (Exception unused) {
        }
        // The result is Unit on both the success path and the caught-exception path.
        return kotlin.Unit.INSTANCE;
    }

    public MigratePackLambda(StickerPack stickerPack, HomeActivity homeActivity, kotlin.coroutines.Continuation<? super MigratePackLambda> continuation) {
        // Arity 2 matches the scope-and-continuation pair of Function2.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.legacyPack = stickerPack;
        this.activity = homeActivity;
    }
}
