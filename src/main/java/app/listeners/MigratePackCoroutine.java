package app.listeners;

import android.content.Context;

import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.MyPacksFragment;
import stickers.emojis.util2.PackUploader;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "stickers.emojis.frg.MyPacksFragment$migrateMyPacks$2$1", f = "MyPacksFragment.kt", l = {}, m = "invokeSuspend")
public final class MigratePackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StickerPack pack;
    public final MyPacksFragment fragment;

    public MigratePackCoroutine(StickerPack stickerPack, MyPacksFragment myPacksFragment, Continuation<? super MigratePackCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.pack = stickerPack;
        this.fragment = myPacksFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new MigratePackCoroutine(this.pack, this.fragment, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MigratePackCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Always completes with Unit, whether or not the upload worked.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Context lookup and upload share one try. Any Exception from either is swallowed, so a
        // failed pack does not end the coroutine with an error.
        try {
            PackUploader packUploader = PackUploader.INSTANCE;
            StickerPack stickerPack = this.pack;
            Context context = this.fragment.requireContext();
            packUploader.getClass();
            PackUploader.uploadPack(context, stickerPack);
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
