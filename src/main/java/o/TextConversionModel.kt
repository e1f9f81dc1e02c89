/*
 * Converts a string through a processor from TextProcessorProvider and records whether the result
 * had text.
 */
package o

import androidx.compose.runtime.mutableStateOf

class TextConversionModel : BaseModel() {
    /**
     * Starts true until the first conversion.
     */
    val hasText = mutableStateOf<Boolean>(true)

    fun convert(value: String): String? {
        val processor = TextProcessorProvider.getProcessor()
        // Resolved through an indirect call dispatcher
        return (Dispatcher.dispatch(
            arrayOf<Any?>(processor, value),
            -661558211,
            661558223,
            java.lang.System.identityHashCode(processor)
        ) as String?).also {
            // A null or "" result gives false, and "abc" gives true.
            hasText.value = !it.isNullOrEmpty()
        }
    }
}
