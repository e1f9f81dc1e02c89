package app

/**
 * List row whose viewType selects the holder that shows it.
 */
abstract class TypedListItem(val viewType: Int)
