/*
 * Holds a theme's title together with its key as a value type with generated equality.
 */
package o

data class ThemeItem(
    val title: String,
    val key: String,
)
