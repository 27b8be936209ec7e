/*
 * The declaration order gives the ordinals 0, 1 and 2 to TEXT, BORDER and LABEL.
 */
package colorpanel;

/** Which colour of a text style the colour panel edits. */
public enum ColorTarget {
    TEXT, BORDER, LABEL
}
