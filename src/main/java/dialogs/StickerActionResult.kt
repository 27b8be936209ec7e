// The screens' alert dialogs are material's MaterialAlertDialogBuilder (context, theme).
package dialogs

/**
 * Used exactly like the builder: set the title and buttons, then show.
 */
typealias StickerActionResult = com.google.android.material.dialog.MaterialAlertDialogBuilder
