/*
 * Lazily builds the message logged when a string fails enum conversion.
 */
package app.core

internal class EnumParseErrorMessage(private val value: String) : Function0<String> {
    override fun invoke(): String {
        return "Failed to create valid enum from string: $value"
    }
}
