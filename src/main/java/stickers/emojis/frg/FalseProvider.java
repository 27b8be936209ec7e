/*
 * A zero-argument function whose invoke returns false every time, shared through the single
 * INSTANCE.
 */
package stickers.emojis.frg;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FalseProvider extends Lambda implements Function0 {

    public static final FalseProvider INSTANCE = new FalseProvider();

    public FalseProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return false;
    }
}
