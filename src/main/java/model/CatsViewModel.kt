// The home screens' view model is viewmodels.CatsViewModel.
package model

/**
 * An alias pair: the view model and its factory keep their viewmodels classes.
 */
typealias CatsViewModel = viewmodels.CatsViewModel
typealias CatsViewModelFactory = viewmodels.CatsViewModelFactory
