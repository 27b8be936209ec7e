/*
 * Builds Handlers for a Looper whose messages are marked asynchronous where the platform allows
 * it. On first access, the object's init wraps a main-looper Handler in a LooperDispatcher,
 * keeping the result only in a local variable. createMainHandler picks its approach from the SDK
 * level.
 */
package app.async

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {
    init {

        // runCatching with getOrNull turns any exception thrown while building the handler or
        // dispatcher into null, so object initialization never fails here.
        var result = runCatching {
            LooperDispatcher(createMainHandler(Looper.getMainLooper()))
        }.getOrNull()

    }
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Both paths past the first use reflection. From P on, the static createAsync is invoked with
     * a null receiver. Below P, the three-argument constructor is looked up, and when it is
     * missing a plain synchronous Handler is returned.
     */
    fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)  {
            // Handler.createAsync is available from P on
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (ignored: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to non-async constructor.
            return Handler(looper)
        }
        // The arguments are the looper, no callback, and true for the async flag.
        return constructor.newInstance(looper, null, true)
    }
}
