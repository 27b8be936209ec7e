package app.async;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import context.AbstractContextElement;
import context.CoroutineContext;
import coroutines.CoroutineExceptionHandler;

/**
 * Coroutine exception handler that forwards uncaught exceptions to the platform pre-handler on API
 * 26 and 27 only. On every other level it does nothing.
 */
public final class PreHandlerExceptionHandler extends AbstractContextElement implements CoroutineExceptionHandler {

    /**
     * Cached lookup of {@code Thread.getUncaughtExceptionPreHandler()}, in one of these stages:
     * - `this`: not yet looked up
     * - `Method` instance: lookup succeeded
     * - `null`: lookup failed or the method is not public static
     */
    private volatile Object _preHandler;

    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key.INSTANCE);
        // Seeding the cache with this marks "not yet looked up", so a cached null means the lookup
        // failed and is never retried.
        this._preHandler = this;
    }

    /**
     * On API 26 and 27, passes the exception to the platform's uncaught exception pre-handler, if there is one.
     */
    @Override
    public void handleException(CoroutineContext context, Throwable th) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            Object obj = this._preHandler;
            Method method;
            if (obj != this) {
                method = (Method) obj;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable th2) {
                    method = null;
                }
                // Stored after the first lookup. Concurrent first calls may each look up, but they
                // all store the same kind of result.
                this._preHandler = method;
            }
            Object preHandler;
            if (method != null) {
                preHandler = method.invoke(null);
            } else {
                preHandler = null;
            }

            // instanceof also rejects a null return, so when there is no pre-handler nothing is
            // called.
            if (preHandler instanceof Thread.UncaughtExceptionHandler) {
                ((Thread.UncaughtExceptionHandler) preHandler).uncaughtException(Thread.currentThread(), th);
            }
        }
    }
}
