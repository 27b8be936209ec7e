// The activity-wide shared state is data.SharedViewModel.
package viewmodel

/**
 * Only an alias, so a ViewModelProvider lookup by either name finds the same instance.
 */
typealias SharedViewModel = data.SharedViewModel
