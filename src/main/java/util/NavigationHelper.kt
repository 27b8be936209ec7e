// The screens' view lookups and navigation helper is helpers.NavigationHelper.
package util

/**
 * Only an alias, so callers in util get the very same class.
 */
typealias NavigationHelper = helpers.NavigationHelper
