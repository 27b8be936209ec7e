/*
 * Coroutine body that resolves the brush worker's future with success and the given output data.
 * create rebuilds the instance with the same completer and data on a new continuation, invoke
 * creates it and runs it immediately with Unit, and invokeSuspend sets Result.success(workData).
 * DownloadBrushCallback launches it after extraction, passing data whose TOTAL_NEW is 5.
 */
package app.download;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "stickers.emojis.wrk.DownloadBrushWorker$startWork$1$callback$1$onResponse$1$1$1$1", f = "DownloadBrushWorker.kt", l = {}, m = "invokeSuspend")
public final class BrushPackCompletion extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.concurrent.futures.CallbackToFutureAdapter.Completer<androidx.work.ListenableWorker.Result> callback;
    // Output data attached to the success result; the caller builds it before launching this
    // coroutine.
    public final androidx.work.Data workData;

    public BrushPackCompletion(androidx.concurrent.futures.CallbackToFutureAdapter.Completer<androidx.work.ListenableWorker.Result> callback, androidx.work.Data workData, kotlin.coroutines.Continuation<? super BrushPackCompletion> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.callback = callback;
        this.workData = workData;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new BrushPackCompletion(callback, workData, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BrushPackCompletion) (Object) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumed value is rethrown here, so success is set only when the coroutine
        // resumed normally.
        kotlin.ResultKt.throwOnFailure(result);
        androidx.work.ListenableWorker.Result result2 = androidx.work.ListenableWorker.Result.success(workData);
        callback.set(result2);
        return kotlin.Unit.INSTANCE;
    }
}
