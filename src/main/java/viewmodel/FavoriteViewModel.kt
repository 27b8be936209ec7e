// The activity-wide user/token holder is viewmodels.FavoriteViewModel.
package viewmodel

/**
 * Only an alias, so both names share one class and one ViewModelProvider default key.
 */
typealias FavoriteViewModel = viewmodels.FavoriteViewModel
