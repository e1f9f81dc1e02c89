/*
 * Runs an asset search against searchDao and returns the matching SearchAssetItem list. The SQL
 * comes from queryBuilder: a fallback query for empty input, a raw query for one exact literal
 * when includeIndex is set, and a fuzzy query otherwise. Only the fuzzy path sets fullChoSungList,
 * which triggers a second name check through ItemMatcher. Surviving entries are mapped, and then
 * searchFilter decides which ones are kept.
 */
package o

import androidx.sqlite.db.SimpleSQLiteQuery
import com.torlavia.stockplus.core.model.utils.HangulUtils
import com.torlavia.stockplus.model.data.search.SearchAssetItem
import com.torlavia.stockplus.ui.search.SearchViewModel

private suspend fun SearchViewModel.searchMatches(query: String): List<SearchAssetItem> {
    // Every branch assigns this value; a null value turns off the per-name check below.
    val fullChoSungList: BooleanArray?
    val matches: List<SearchEntry> = if (query.isEmpty()) {
        fullChoSungList = null
        val fallbackQuery = this.queryBuilder.fallbackQuery()
        // A failure in the DAO call gives an empty list instead of propagating.
        runCatching {
            searchDao.searchAssets(SimpleSQLiteQuery(fallbackQuery))
        }.getOrDefault(emptyList())
    } else if (filterState.includeIndex && query == "지수") {
        fullChoSungList = null
        val rawQuery = this.queryBuilder.rawQuery()
        runCatching {
            searchDao.searchAssets(SimpleSQLiteQuery(rawQuery))
        }.getOrDefault(emptyList())
    } else {
        val hangulInitialSound = HangulUtils.getHangulInitialSound(query)
        fullChoSungList = HangulUtils.getIsChoSungList(query)
        val query2 = this.queryBuilder.buildFuzzyQuery(
            query = query,
            initialSound = if (fullChoSungList != null && fullChoSungList.any { it }) {
                hangulInitialSound
            } else {
                ""
            },
            malFanList = fullChoSungList?.toList() ?: emptyList(),
        )
        SearchLog.log("oversea query ==> $query2")
        runCatching {
            searchDao.searchAssets(SimpleSQLiteQuery(query2))
        }.getOrDefault(emptyList())
    }

    // An entry skips ItemMatcher when the flags are null or all false.
    val filteredMatches = matches
        // Queries containing initial consonants need an extra match against the entry names
        .filter { entry ->
            fullChoSungList == null ||
                fullChoSungList.none { it } ||
                ItemMatcher.isMatch(
                    primaryName = entry.primaryName.orEmpty(),
                    query = query,
                    secondaryName = entry.secondaryName.orEmpty(),
                    fullChoSungList = fullChoSungList.toList(),
                )
        }
        .mapNotNull(SearchAssetMapper::toSearchAssetItem)

    // This rule runs on mapped items, so entries the mapper turned into null never reach it.
    return filteredMatches.filter { item ->
        this.searchFilter.matches(
            filterRule = filterState.itemFilterRule,
            item = item,
            filterKeys = this.filterKeys,
        )
    }
}
