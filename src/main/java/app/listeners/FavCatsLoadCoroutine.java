package app.listeners;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.packs.dao.StickerDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import stickers.emojis.db.StickersAppDatabase;
import stickers.emojis.frg.FavCatsFragment;
import kotlin.ResultKt;

/**
 * Loads sticker packs from the database. If any exist, it starts loading the first pack's tray
 * image.
 */
@DebugMetadata(c = "stickers.emojis.frg.FavCatsFragment$onViewCreated$3$1", f = "FavCatsFragment.kt", l = {}, m = "invokeSuspend")
public final class FavCatsLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavCatsFragment fragment;
    public FavCatsLoadCoroutine(FavCatsFragment fragment, Continuation<? super FavCatsLoadCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StickerDao stickerDao = ((StickersAppDatabase) fragment.getDatabase()).stickerDao();
        Intrinsics.checkNotNull(stickerDao);
        ArrayList packs = stickerDao.getStickerPacksList();
        // An empty list launches nothing, so the tray image stays as it was.
        if (!packs.isEmpty()) {
            // The tray loader runs on the main dispatcher, in a scope taken from the view
            // lifecycle owner, because it writes to the view binding.
            LifecycleCoroutineScopeImpl lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner());
            BuildersKt.launch(lifecycleScope,
                    kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FavCatsTrayLoadCoroutine(fragment, packs, null));
        }

        return Unit.INSTANCE;
    }
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope value is not kept; this coroutine never reads it.
        return (Continuation<Unit>) (Continuation) new FavCatsLoadCoroutine(fragment, (Continuation) completion);
    }
    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FavCatsLoadCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
