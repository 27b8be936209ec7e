/*
 * One-argument callback that removes the stored ResumeTask from the HandlerContext's Handler, so
 * it does not run if it has not started yet. The argument is ignored and Unit is returned.
 */
package app.async;

import functions.Function1;
import internal.Lambda;
import lang.Unit;

public final class RemoveCallbackHandler extends Lambda implements Function1 {
    public final HandlerContext dispatcher;
    public final Runnable resumeTask;

    public RemoveCallbackHandler(HandlerContext handlerContext, ResumeTask resumeTask) {
        super(1);
        this.dispatcher = handlerContext;
        this.resumeTask = resumeTask;
    }

    @Override
    public final Object invoke(Object obj) {
        this.dispatcher.handler.removeCallbacks(this.resumeTask);
        return Unit.INSTANCE;
    }
}
