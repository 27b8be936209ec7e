/*
 * Coroutine body that migrates one sticker file of a pack. It passes the pack identifier and the
 * sticker's file name, with the fragment's context, to PackUploader.migrateStickerFile. It returns
 * TRUE once that call returns, and exceptions propagate to the caller. create and invoke rebuild
 * the body with the same pack, sticker and fragment.
 */
package app.listeners;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import stickers.emojis.data.Sticker;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.MyPacksFragment;
import stickers.emojis.util2.PackUploader;

@DebugMetadata(c = "stickers.emojis.frg.MyPacksFragment$migrateMyPacks$2$4$2", f = "MyPacksFragment.kt", l = {}, m = "invokeSuspend")
public final class StickerMigrationRunner extends SuspendLambda implements Function2 {
    public final StickerPack pack;
    public final Sticker sticker;
    public final MyPacksFragment fragment;

    public StickerMigrationRunner(StickerPack stickerPack, Sticker sticker, MyPacksFragment myPacksFragment, Continuation continuation) {
        super(2, continuation);
        this.pack = stickerPack;
        this.sticker = sticker;
        this.fragment = myPacksFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String identifier = this.pack.getIdentifier();
        String fileName = this.sticker.getFileName();
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // detached fragment fails the migration before any file work.
        Context context = this.fragment.requireContext();
        // A null file name throws NullPointerException before the migration call.
        Intrinsics.checkNotNull(fileName);
        PackUploader.migrateStickerFile(context, identifier, fileName);
        // TRUE is returned whenever the migration call returns without throwing.
        return Boolean.TRUE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StickerMigrationRunner(this.pack, this.sticker, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StickerMigrationRunner) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
