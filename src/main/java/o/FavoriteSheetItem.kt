package o

/**
 * One row of the favorite group sheet; viewType tells the adapter which row it is.
 */
abstract class FavoriteSheetItem(val viewType: Int)
