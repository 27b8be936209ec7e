/*
 * Coroutine body, launched on the main dispatcher by FavCatsLoadCoroutine, that loads the tray
 * image of the first sticker pack in the list into the fragment's trayImage view. The request
 * first tries the pack's tray URL. If that fails, Glide loads the URL as rewritten by
 * FavCatsFragment.swapCdnHost. If that also fails, it shows the load_error drawable. The body
 * never suspends and returns Unit.
 */
package app.listeners;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import collectionutils.CollectionSortUtils;
import continuations.Continuation2;
import coroutinecore.CoroutineScope;
import coroutinesupport.CoroutineDebugMetadata;
import coroutinesupport.SuspendLambda;
import databinding.FavCatsBinding;
import functions.Function2;
import jvminternal.Intrinsics;
import kotlincore.Unit;
import stickers.emojis.data.GlideApp;
import stickers.emojis.data.GlideRequests;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.FavCatsFragment;
import v4.MathUtils;

@CoroutineDebugMetadata(c = "stickers.emojis.frg.FavCatsFragment$onViewCreated$3$1$1", f = "FavCatsFragment.kt", l = {}, m = "invokeSuspend")
public final class FavCatsTrayLoadCoroutine extends SuspendLambda implements Function2 {
    public final FavCatsFragment fragment;
    public final List<StickerPack> packs;
    public FavCatsTrayLoadCoroutine(FavCatsFragment fragment, List<StickerPack> packs, Continuation2<? super FavCatsTrayLoadCoroutine> completion) {
        super(2, completion);
        this.fragment = fragment;
        this.packs = packs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MathUtils.throwOnFailure(obj);
        GlideRequests requests = GlideApp.with(fragment);
        // Three sources are tried in order: the primary request, its error request, and that
        // request's own error drawable. packs must be non-empty, which FavCatsLoadCoroutine checks
        // with isEmpty before launching this.
        RequestBuilder<Drawable> request = requests.
                load(CollectionSortUtils.first(packs).getTrayImageUrl()).
                error(Glide.with(fragment).load(FavCatsFragment.swapCdnHost(fragment,
                        CollectionSortUtils.first(packs).getTrayImageUrl())).error(stickers.emojis.R.drawable.load_error));
        FavCatsBinding binding = fragment.binding;
        // checkNotNull throws if fragment.binding is null, so the fragment's view must still exist
        // when this runs.
        Intrinsics.checkNotNull(binding);
        // into starts the load and binds it to trayImage; the image arrives asynchronously, after
        // this method has returned.
        request.into(binding.trayImage);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new FavCatsTrayLoadCoroutine(fragment, packs, (Continuation2) completion);
    }
    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FavCatsTrayLoadCoroutine) (Object) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
