/*
 * Enum.valueOf matches names exactly, so renaming a constant breaks any value saved under the old
 * name.
 */
package textstyle;

/** Text effect presets of the editor (also the text type of a stored text sticker). */
public enum ShadowStyle {
    None, NoFill, SolidColor, BlurShadow, SoftShadow, semiBlurShadow, curveShadow,
    PLAIN, OUTLINE, TEXT_3D, SHADED, CUSTOM, STYLE_1, STYLE_2, STYLE_3, STYLE_4, CANCEL
}
