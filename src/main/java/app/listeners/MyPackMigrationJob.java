package app.listeners;

import android.content.Context;

import stickers.emojis.util2.PackUploader;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.MyPacksFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Migrates one stored pack, found by its identifier. create copies the captured pack and fragment
 * into a fresh instance, so each run keeps both.
 */
@DebugMetadata(c = "stickers.emojis.frg.MyPacksFragment$migrateMyPacks$2$5", f = "MyPacksFragment.kt", l = {}, m = "invokeSuspend")
public final class MyPackMigrationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StickerPack $oldPack;
    public final MyPacksFragment this$0;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MyPackMigrationJob myPackMigrationJob = new MyPackMigrationJob(this.$oldPack, this.this$0, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) myPackMigrationJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MyPackMigrationJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String identifier = this.$oldPack.getIdentifier();
        Context context = this.this$0.requireContext();
        // The value from PackUploader.migratePack becomes the coroutine's result, and nothing here
        // inspects it.
        return PackUploader.migratePackFiles(context, identifier);
    }

    public MyPackMigrationJob(StickerPack stickerPack, MyPacksFragment myPacksFragment, Continuation<? super MyPackMigrationJob> continuation) {
        super(2, (Continuation) continuation);
        this.$oldPack = stickerPack;
        this.this$0 = myPacksFragment;
    }
}
