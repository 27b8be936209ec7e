package b8;

/** navargs.NavArgsChecker under the name some Args classes use. */
public final class NavArgsChecker extends navargs.NavArgsChecker {}
