/*
 * Coroutine body for the text-stickers fragment that puts the screen in its loading state and
 * starts fetching text stickers.
 */
package app.listeners;

import android.view.View;

import concurrency.CoroutineScope;
import coroutines.Continuation;
import coroutinesupport.DebugMetadata;
import coroutinesupport.SuspendLambda;
import functions.Function2;
import lang.Unit;
import stickers.emojis.frg.TextStickersFragment;
import v4.MathUtils;

@DebugMetadata(c = "stickers.emojis.frg.TextStickersFragment$onViewCreated$3", f = "TextStickersFragment.kt", l = {}, m = "invokeSuspend")
public final class TextStickersViewCreatedContinuation extends SuspendLambda implements Function2 {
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
        // Rethrows if the incoming result is a failure; there is no suspension, so the body runs
        // straight through.
        MathUtils.throwOnFailure(obj);
        // The views are switched before the fetch starts, so the loading state is in place while
        // fetchTextStickers runs. The fragment's binding must be set, since it is dereferenced
        // without a check, and INVISIBLE keeps the list's layout space, unlike GONE.
        this.fragment.binding.progressBar.setVisibility(View.VISIBLE);
        this.fragment.binding.recyclerView.setVisibility(View.INVISIBLE);
        TextStickersFragment.fetchTextStickers(this.fragment);
        return Unit.INSTANCE;
    }
}
