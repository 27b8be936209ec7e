// The editor screen names these adapters by these names; each stands for the one class that does the job.
package adapters

/**
 * Not a subclass: both names build DrawSizePagerAdapter.
 */
typealias DrawToolsPagerAdapter = DrawSizePagerAdapter
typealias TextFontAdapter = FontsAdapter
