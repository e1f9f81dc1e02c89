/*
 * Immutable value that pairs a title with a period key and is compared and hashed by both fields.
 */
package realtime

data class ThemeDetailTab(
    val title: String,
    val periodKey: String,
)
