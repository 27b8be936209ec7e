// The screens' view lookups and navigation helper is helpers.NavigationHelper.
package utils

/**
 * Only an alias; util.NavigationHelper names the same class as well.
 */
typealias NavigationHelper = helpers.NavigationHelper
