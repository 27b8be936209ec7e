package stickers.emojis.frg;

import fn.NoArgFunction;

import runtime.LambdaBase;

public final class FalseProvider extends LambdaBase implements NoArgFunction {

    /**
     * Stateless shared instance; invoke always returns a boxed false.
     */
    public static final FalseProvider INSTANCE = new FalseProvider();

    public FalseProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return false;
    }
}
