package common

import com.torlavia.stockplus.network.entities.v14.theme.ThemeIndices

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.network.entities.search.ThemesResponse
import javax.inject.Inject
import app.RelateThemesResponse
import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import com.torlavia.stockplus.network.entities.v14.theme.ThemeRate
import com.torlavia.stockplus.network.entities.v14.theme.ThemesPage
import o.ThemeStocksResponse
import o.SearchHistoryDao
import o.StockPlusApi
import o.ThemeSearchHistory

/**
 * Themes from the server and the theme search history: a search is kept with its time, and the
 * history holds the newest 20 (older entries are read a page past them and deleted).
 */
class ThemeRepository @Inject constructor(
    private val api: StockPlusApi,
    private val historyDao: SearchHistoryDao,
) {
    /** The themes of [country] ranked by [sortKey] (such as RATE_1_WEEK), from [cursor] on. */
    suspend fun getThemeRanking(country: String, cursor: String?, sortKey: String): StockResponseWrapper<ThemesResponse?> =
        api.getThemes(country, cursor, sortKey)

    /** A page of the themes of [country] (home lists) sorted by [sortKey] (highest first unless [descending] is false), from [cursor] on. */
    suspend fun getThemes(country: String, cursor: String?, sortKey: String, descending: Boolean = true): StockResponseWrapper<ThemesPage?> =
        api.getThemePage(country, cursor, sortKey, descending)

    /**
     * The first [limit] themes of [country] with the time they were calculated (the favourites'
     * theme sheet). The tree holds no endpoint that answers this list ([model.ThemeListResponse]),
     * so the request fails here, naming itself.
     */
    suspend fun getThemes(country: String, limit: Int): StockResponseWrapper<model.ThemeListResponse> =
        throw UnsupportedOperationException("ThemeRepository.getThemes($country, $limit): no theme list endpoint in the tree")

    /** Theme [themeId] itself; [from] names the screen it is opened from. */
    suspend fun getTheme(themeId: Long, from: String): StockResponseWrapper<ThemeEntity?> =
        api.getTheme(themeId, from)

    /** The themes related to theme [themeId]. */
    suspend fun getRelatedThemes(themeId: Long): StockResponseWrapper<RelateThemesResponse?> =
        api.getThemeRelatedThemes(themeId)

    /** Theme [themeId]'s rate over the period ([period] such as DAY_1). */
    suspend fun getThemeRate(themeId: Long, period: String): StockResponseWrapper<ThemeRate?> =
        api.getThemeRate(themeId, period)

    /** Theme [themeId]'s stocks for the period, highest rate first. */
    suspend fun getThemeStocks(themeId: Long, period: String): StockResponseWrapper<ThemeStocksResponse?> =
        api.getThemeStocks(themeId, period, true)

    /** Theme [themeId]'s daily index values over the last three months (the server's default period). */
    suspend fun getThemeIndices(themeId: Long): StockResponseWrapper<ThemeIndices?> = api.getThemeIndices(themeId)

    /** Keeps a searched keyword with its time (a keyword searched again takes the new time). */
    suspend fun saveRecentSearch(search: ThemeSearchHistory) = historyDao.insert(search)

    /** The searches past the newest 20. */
    suspend fun fetchSearchItems(): List<ThemeSearchHistory> = historyDao.getHistoryPage()

    /** Takes a search out of the history. */
    suspend fun recordSearchItem(search: ThemeSearchHistory) = historyDao.delete(search)
}
