/*
 * Coroutine body run for HomeFragment once its data step finishes: it hides the progress bar and
 * shows the content view. invoke builds a fresh instance through create and runs it with Unit;
 * there is no suspension point, so it completes in one step.
 */
package app.listeners;

import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import stickers.emojis.frg.HomeFragment;
import kotlin.ResultKt;

/**
 * Holds only the fragment; each create call binds a new instance to the given continuation.
 */
@DebugMetadata(c = "stickers.emojis.frg.HomeFragment$getData$2$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class HomeDataCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public HomeDataCoroutine2(HomeFragment homeFragment, Continuation<? super HomeDataCoroutine2> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeDataCoroutine2) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HomeDataCoroutine2(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before touching any views.
        ResultKt.throwOnFailure(obj);
        HomeFragment fragment = this.fragment;
        // Fails with NullPointerException if the fragment's view binding has already been cleared.
        Intrinsics.checkNotNull(fragment.binding);
        // INVISIBLE, so the bar keeps its layout space.
        fragment.binding.progressBar.setVisibility(View.INVISIBLE);
        Intrinsics.checkNotNull(fragment.binding);
        fragment.binding.contentView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
