/*
 * Holds a text with a boolean flag that defaults to false, compared by value as a data class.
 */
package o

data class FlaggedText(
    val text: String,
    val flag: Boolean = false,
) {
    override fun toString(): String =
        "LongSerializationPolicy(findIgnoreUnknownProperties=$text, isCompatVectorFromResourcesEnabled=$flag)"
}
