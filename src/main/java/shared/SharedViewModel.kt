// The activity-wide shared state is data.SharedViewModel.
package shared

/**
 * An alias only, so both names share one ViewModel class.
 */
typealias SharedViewModel = data.SharedViewModel
