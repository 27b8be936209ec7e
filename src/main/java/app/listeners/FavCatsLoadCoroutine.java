/*
 * Coroutine body that reads the saved sticker pack list from the database through the DAO. When
 * the list has at least one pack, it launches FavCatsTrayLoadCoroutine to show a tray image. The
 * launch uses the main dispatcher and the scope of the fragment's view lifecycle owner. The
 * database read runs in whatever context this coroutine was started in; only the image step moves
 * to the main dispatcher. Neither step suspends, and invokeSuspend returns Unit.
 */
package app.listeners;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import java.util.ArrayList;

import continuations.Continuation2;
import coroutinebuilders.BuildersKt;
import coroutinecore.CoroutineScope;
import coroutinesupport.CoroutineDebugMetadata;
import coroutinesupport.SuspendLambda;
import app.packs.dao.StickerDao;
import functions.Function2;
import jvminternal.Intrinsics;
import kotlincore.Unit;
import stickers.emojis.db.StickersAppDatabase;
import stickers.emojis.frg.FavCatsFragment;
import v4.MathUtils;

@CoroutineDebugMetadata(c = "stickers.emojis.frg.FavCatsFragment$onViewCreated$3$1", f = "FavCatsFragment.kt", l = {}, m = "invokeSuspend")
public final class FavCatsLoadCoroutine extends SuspendLambda implements Function2 {
    public final FavCatsFragment fragment;
    public FavCatsLoadCoroutine(FavCatsFragment fragment, Continuation2<? super FavCatsLoadCoroutine> completion) {
        super(2, completion);
        this.fragment = fragment;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        MathUtils.throwOnFailure(obj);
        StickerDao stickerDao = ((StickersAppDatabase) fragment.database.getValue()).stickerDao();
        Intrinsics.checkNotNull(stickerDao);
        ArrayList packs = stickerDao.getStickerPacksList();
        // An empty list launches nothing, leaving the tray image as it was. The child coroutine
        // depends on this check because it takes the first pack.
        if (!packs.isEmpty()) {
            LifecycleCoroutineScopeImpl lifecycleScope = androidx.activity.q_2.F(fragment.getViewLifecycleOwner());
            // The child receives this fragment, the loaded list and a null completion. It runs on
            // the main dispatcher because it writes into a view.
            BuildersKt.launch$default(lifecycleScope,
                    kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, 0, new FavCatsTrayLoadCoroutine(fragment, packs, null), 2);
        }

        return Unit.INSTANCE;
    }
    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new FavCatsLoadCoroutine(fragment, (Continuation2) completion);
    }
    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FavCatsLoadCoroutine) (Object) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
