package app.listeners;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import stickers.emojis.databinding.FavCatsBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import stickers.emojis.data.GlideApp;
import stickers.emojis.data.GlideRequests;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.FavCatsFragment;
import kotlin.ResultKt;

/**
 * Loads the first pack's tray image into the binding. packs must be non-empty, which the launching
 * coroutine ensures.
 */
@DebugMetadata(c = "stickers.emojis.frg.FavCatsFragment$onViewCreated$3$1$1", f = "FavCatsFragment.kt", l = {}, m = "invokeSuspend")
public final class FavCatsTrayLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavCatsFragment fragment;
    public final List<StickerPack> packs;
    public FavCatsTrayLoadCoroutine(FavCatsFragment fragment, List<StickerPack> packs, Continuation<? super FavCatsTrayLoadCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.packs = packs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        GlideRequests requests = GlideApp.with(fragment);
        // The fallback chain is the tray URL, then the same URL passed through swapCdnHost, then
        // the load_error drawable.
        RequestBuilder<Drawable> request = requests.
                load(CollectionsKt.first(packs).getTrayImageUrl()).
                error(Glide.with(fragment).load(fragment.swapCdnHost(
                        CollectionsKt.first(packs).getTrayImageUrl())).error(stickers.emojis.R.drawable.load_error));
        // If binding is null, checkNotNull throws. Glide's into must be called on the main thread.
        FavCatsBinding binding = fragment.getBinding();
        Intrinsics.checkNotNull(binding);
        request.into(binding.trayImage);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope value is ignored; each call gets a fresh instance with the same fragment and
        // list.
        return (Continuation<Unit>) (Continuation) new FavCatsTrayLoadCoroutine(fragment, packs, (Continuation) completion);
    }
    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FavCatsTrayLoadCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
