package b8;

/** navargs.NavArgsChecker under the name some Args classes use. */
public final class e_2 extends navargs.NavArgsChecker {
    public static boolean d(android.os.Bundle bundle, String name, Class<?> argsClass, String key) {
        return hasArgument(bundle, name, argsClass, key);
    }
}
