/*
 * Holds one notice row: its id, title, date text and an optional user service id.
 */
package app

data class NoticeListItem(
    val id: Long,
    internal val title: String,
    internal val date: String,
    val userServiceId: String?
)
