// The paged packs screen's view model factory is paging.PacksViewModelFactory.
package factory

/**
 * Being a typealias, it is the same class, not a subclass or wrapper.
 */
typealias PacksViewModelFactory = paging.PacksViewModelFactory
