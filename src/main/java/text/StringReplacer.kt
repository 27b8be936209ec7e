/*
 * Wraps Kotlin's String.startsWith with its ignoreCase flag as a static method that Java can call.
 */
package text

/** Text tests of the screens (preview paths: full address or relative to the pack's resources). */
object StringReplacer {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean) = text.startsWith(prefix, ignoreCase)
}
