/*
 * Runnable that resumes the stored continuation with Unit without a further dispatch, passing the
 * HandlerContext as the dispatcher. RemoveCallbackHandler can unschedule it by removing this same
 * instance from the handler.
 */
package app.async;

import coroutines.CancellableContinuation;
import coroutines.CancellableContinuationImpl;
import lang.Unit;

public final class ResumeTask implements Runnable {
    public final CancellableContinuation continuation;
    public final HandlerContext dispatcher;

    public ResumeTask(CancellableContinuationImpl continuationImpl, HandlerContext handlerContext) {
        this.continuation = continuationImpl;
        this.dispatcher = handlerContext;
    }

    @Override
    public final void run() {
        Unit unit = Unit.INSTANCE;
        this.continuation.resumeUndispatched(this.dispatcher, unit);
    }
}
