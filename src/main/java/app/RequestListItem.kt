package app

/**
 * A row of the support request list; viewType picks the row's layout (0 is a date row).
 */
abstract class RequestListItem(val viewType: Int)
