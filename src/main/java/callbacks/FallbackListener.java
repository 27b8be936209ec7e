/*
 * Each Up asks the handler again, so its answer may change between calls, and nothing is cached.
 */
package callbacks;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

/** Up with nowhere to go back to: the answer of [handler] (whether Up was handled). */
public final class FallbackListener implements AppBarConfiguration.OnNavigateUpListener {
    /**
     * invoke returns a boxed Boolean that is unboxed on return, so a null answer from the handler
     * would throw NullPointerException.
     */
    public final Function0<Boolean> handler;
    public final int kind;

    public FallbackListener(Function0<Boolean> handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public boolean onNavigateUp() {
        return handler.invoke();
    }
}
