/*
 * Subclass whose containsKey passes its four arguments unchanged to the inherited hasArgument.
 */
package app.navargs;

/** navargs.NavArgsChecker under the name some Args classes use. */
public final class NavArgsUtils extends navargs.NavArgsChecker {
    public static boolean containsKey(android.os.Bundle bundle, String name, Class<?> argsClass, String key) {
        return hasArgument(bundle, name, argsClass, key);
    }
}
