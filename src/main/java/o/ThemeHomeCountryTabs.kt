/*
 * Holds a country tab's display title and its code.
 */
package o

data class ThemeHomeCountryTabs (
    val title: String,
    val code: String,
)
