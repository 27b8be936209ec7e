/*
 * Coroutine body for AddToWhatsAppFragment that calls addStickerPack with the identifier and name
 * of the pack in the fragment's navigation arguments. invoke makes a fresh instance through create
 * and runs invokeSuspend with Unit; it has no suspension point and finishes in one step.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import stickers.emojis.frg.AddToWhatsAppFragment;
import kotlin.ResultKt;

@DebugMetadata(c = "stickers.emojis.frg.AddToWhatsAppFragment$downloadPack$5$1$2", f = "AddToWhatsAppFragment.kt", l = {}, m = "invokeSuspend")
public final class PackAddCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddToWhatsAppFragment fragment;

    public PackAddCoroutine(AddToWhatsAppFragment addToWhatsAppFragment, Continuation<? super PackAddCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = addToWhatsAppFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PackAddCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the fragment reference is carried into the new instance.
        return (Continuation<Unit>) (Continuation) new PackAddCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before doing anything.
        ResultKt.throwOnFailure(obj);
        int i = AddToWhatsAppFragment.DEFAULT_VALUE;
        AddToWhatsAppFragment fragment = this.fragment;
        // getArgs is read once per value, both times taking fields of the same pack.
        fragment.addStickerPack(fragment.getArgs().pack.getIdentifier(), fragment.getArgs().pack.getName());
        return Unit.INSTANCE;
    }
}
