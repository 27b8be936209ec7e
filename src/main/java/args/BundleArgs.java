package args;

/** navargs.NavArgsChecker under the name some Args classes use. */
public final class BundleArgs extends navargs.NavArgsChecker {}
