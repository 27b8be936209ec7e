/*
 * A one-shot coroutine body that completes a worker's future with a success result carrying the
 * given output data, launched by PackDownloadCallback after a downloaded pack has been passed to
 * ZipExtractor. create copies both captured values into a new instance tied to the supplied
 * continuation, and invoke runs that copy at once through invokeSuspend.
 */
package app.download;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "stickers.emojis.wrk.DownloadStickersCollectionWorker$startWork$1$callback$1$onResponse$1$1$1$1", f = "DownloadStickersCollectionWorker.kt", l = {}, m = "invokeSuspend")
public final class SuccessCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallbackToFutureAdapter.Completer<ListenableWorker.Result> $callback;
    // Output data passed unchanged into Result.Success, so it becomes what the worker reports on
    // completion.
    public final Data $outputData;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SuccessCallbackCoroutine(this.$callback, this.$outputData, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SuccessCallbackCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption value is rethrown here, leaving the completer untouched.
        kotlin.ResultKt.throwOnFailure(obj);
        ListenableWorker.Result result = new ListenableWorker.Result.Success(this.$outputData);
        this.$callback.set(result);
        return Unit.INSTANCE;
    }

    public SuccessCallbackCoroutine(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer, Data data, Continuation<? super SuccessCallbackCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$callback = completer;
        this.$outputData = data;
    }
}
