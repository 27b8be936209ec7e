// The guide (showcase) options of the GuideView library, under the names the screens import.
package guide

/**
 * Both aliases name the library's own enums; their values are used unchanged.
 */
typealias GuideGravity = smartdevelop.ir.eram.showcaseviewlib.config.Gravity
typealias GuideDismissType = smartdevelop.ir.eram.showcaseviewlib.config.DismissType
