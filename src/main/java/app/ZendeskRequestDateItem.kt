/*
 * A request-list row holding date-time text, using view type 0.
 */
package app

data class ZendeskRequestDateItem(val dateTime: String) : RequestListItem(viewType = 0)
