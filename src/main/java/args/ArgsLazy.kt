// The screens' lazy navigation arguments are androidx.navigation.NavArgsLazy.
package args

/**
 * Finds the Args class's static fromBundle by reflection and caches the result after the first
 * read.
 */
typealias ArgsLazy<Args> = androidx.navigation.NavArgsLazy<Args>
