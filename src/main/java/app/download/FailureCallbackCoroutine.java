/*
 * A one-shot coroutine body that completes a worker's future with a failure result, launched by
 * PackDownloadCallback when no pack directory is available after a download. create builds a fresh
 * copy bound to a new continuation, invoke runs that copy at once, and invokeSuspend sets the
 * result.
 */
package app.download;

import androidx.work.ListenableWorker;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "stickers.emojis.wrk.DownloadStickersCollectionWorker$startWork$1$callback$1$onResponse$1$1$1$2", f = "DownloadStickersCollectionWorker.kt", l = {}, m = "invokeSuspend")
public final class FailureCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallbackToFutureAdapter.Completer<ListenableWorker.Result> $callback;

    public FailureCallbackCoroutine(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer, Continuation<? super FailureCallbackCoroutine> continuation) {
        // Arity 2 fits the scope-and-continuation shape of Function2; the continuation may be
        // null, as it is when PackDownloadCallback constructs this object.
        super(2, (Continuation) continuation);
        this.$callback = completer;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FailureCallbackCoroutine(this.$callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FailureCallbackCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Result, so the completer is set only on a
        // normal start.
        kotlin.ResultKt.throwOnFailure(obj);
        ListenableWorker.Result result = new ListenableWorker.Result.Failure();
        this.$callback.set(result);
        return Unit.INSTANCE;
    }
}
