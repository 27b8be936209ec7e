package bundles;

/** navargs.NavArgsChecker under the name some Args classes use. */
public final class BundleChecks extends navargs.NavArgsChecker {}
