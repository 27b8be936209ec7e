/*
 * Coroutine body that reports whether StickerFileLoader can find the sticker pack named in the
 * fragment's navigation arguments. It looks the pack up by identifier with the stored context and
 * returns a Boolean: true when a pack came back and false when the lookup returned null.
 */
package app.listeners;

import android.content.Context;

import concurrency.CoroutineScope;
import coroutines.Continuation;
import coroutinesupport.DebugMetadata;
import coroutinesupport.SuspendLambda;
import functions.Function2;
import lang.Unit;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.AddToWhatsAppFragment;
import storage.StickerFileLoader;
import v4.MathUtils;

@DebugMetadata(c = "stickers.emojis.frg.AddToWhatsAppFragment$isPackDownloaded$2$1", f = "AddToWhatsAppFragment.kt", l = {}, m = "invokeSuspend")
public final class AddToWhatsAppIsPackDownloadedContinuation extends SuspendLambda implements Function2 {
    public final Context context;
    public final AddToWhatsAppFragment fragment;

    public AddToWhatsAppIsPackDownloadedContinuation(Context context, AddToWhatsAppFragment addToWhatsAppFragment, Continuation<? super AddToWhatsAppIsPackDownloadedContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.fragment = addToWhatsAppFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddToWhatsAppIsPackDownloadedContinuation(this.context, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddToWhatsAppIsPackDownloadedContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure; the lookup itself runs without suspending.
        MathUtils.throwOnFailure(obj);
        Context context = this.context;
        // The fragment's args must already hold a pack, because its identifier is read without a
        // null check; the result is true only for a non-null pack.
        StickerPack pack = StickerFileLoader.Companion.findPack(context, this.fragment.getArgs().pack.getIdentifier());
        if (pack != null) {
            pack.getName();
        }
        return pack != null;
    }
}
