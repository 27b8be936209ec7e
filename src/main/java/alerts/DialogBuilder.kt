// The screens' alert dialogs are material's MaterialAlertDialogBuilder (context, theme).
package alerts

/**
 * An alias, not a subclass: DialogBuilder(context, theme) is the material constructor.
 */
typealias DialogBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder
