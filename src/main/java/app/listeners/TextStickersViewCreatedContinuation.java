package app.listeners;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import stickers.emojis.frg.TextStickersFragment;
import kotlin.ResultKt;

@DebugMetadata(c = "stickers.emojis.frg.TextStickersFragment$onViewCreated$3", f = "TextStickersFragment.kt", l = {}, m = "invokeSuspend")
public final class TextStickersViewCreatedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextStickersFragment fragment;

    public TextStickersViewCreatedContinuation(TextStickersFragment textStickersFragment, Continuation<? super TextStickersViewCreatedContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = textStickersFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TextStickersViewCreatedContinuation(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TextStickersViewCreatedContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The loading state is set before the fetch starts. INVISIBLE keeps the list's layout
        // space, and binding must be non-null here.
        this.fragment.getBinding().packsDetailsProgressBar.setVisibility(View.VISIBLE);
        this.fragment.getBinding().packDetailsRecyclerview.setVisibility(View.INVISIBLE);
        this.fragment.fetchTextStickers();
        return Unit.INSTANCE;
    }
}
