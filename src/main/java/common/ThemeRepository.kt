package common

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.network.entities.search.ThemesResponse
import javax.inject.Inject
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

    /** Keeps a searched keyword with its time (a keyword searched again takes the new time). */
    suspend fun saveRecentSearch(search: ThemeSearchHistory) = historyDao.insert(search)

    /** The searches past the newest 20. */
    suspend fun fetchSearchItems(): List<ThemeSearchHistory> = historyDao.getHistoryPage()

    /** Takes a search out of the history. */
    suspend fun recordSearchItem(search: ThemeSearchHistory) = historyDao.delete(search)
}
