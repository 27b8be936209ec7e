/*
 * Coroutine body for TextStickersFragment that calls fetchTextStickers once and completes. invoke
 * creates a fresh instance bound to the given continuation and runs it with Unit; the body has no
 * suspension point, so it finishes in a single invokeSuspend call.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import stickers.emojis.frg.TextStickersFragment;
import kotlin.ResultKt;

@DebugMetadata(c = "stickers.emojis.frg.TextStickersFragment$onViewCreated$1$1", f = "TextStickersFragment.kt", l = {}, m = "invokeSuspend")
public final class TextStickersViewCreatedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextStickersFragment fragment;

    public TextStickersViewCreatedCoroutine(TextStickersFragment textStickersFragment, Continuation<? super TextStickersViewCreatedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = textStickersFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TextStickersViewCreatedCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the fragment reference is copied into the new instance.
        return (Continuation<Unit>) (Continuation) new TextStickersViewCreatedCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure, so fetchTextStickers is not called in that case.
        ResultKt.throwOnFailure(obj);
        this.fragment.fetchTextStickers();
        return Unit.INSTANCE;
    }
}
