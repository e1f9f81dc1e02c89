package o

/**
 * A row of a list adapter; itemType is the view type the adapter creates the row's holder for.
 */
abstract class BaseListItem(val itemType: Int)
