// The view lookups the editor screens import under this name are helpers.NavigationHelper.
package k6

typealias NavigationHelper = helpers.NavigationHelper
