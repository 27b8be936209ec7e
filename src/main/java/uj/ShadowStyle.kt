// The font panel imports the text effect presets under this package.
package uj

typealias ShadowStyle = textstyle.ShadowStyle
