package o

/**
 * The favourites import screen's view model as its screen and rows hold it
 * (com.torlavia.stockplus.ui.favorite.importfavorite.FavoriteStockImportViewModel). It asks nothing
 * of its own: the rows and actions are the view model's members.
 */
interface ImportContract
