/*
 * List item model that carries a single title string.
 */
package app

data class RealTimeServerTestListItem(
        val title: String
)
