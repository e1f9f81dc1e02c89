/*
 * Turns a search keyword into asset items for the search view model. Index-only, keyword and
 * blank-keyword queries all run through queryRows, and their rows are then mapped and passed
 * through the view model's item filter.
 */
package o

import androidx.sqlite.db.SimpleSQLiteQuery
import com.torlavia.stockplus.core.model.utils.HangulUtils
import com.torlavia.stockplus.model.data.search.SearchAssetItem
import com.torlavia.stockplus.ui.search.SearchViewModel

private suspend fun SearchViewModel.fetchFilteredAssets(keyword: String): List<SearchAssetItem> {
    val rows = if (keyword.isNotEmpty()) {
        // The index-only query runs only when index results are enabled and the keyword equals
        // this exact literal; otherwise the keyword takes the normal path.
        if (searchState.includeIndex && keyword == "지수") {
            val sortClause = SearchQueryHelper.buildSortClause("", searchQueryBuilder.queryParams.sortOptionField)
            val query = "SELECT * FROM ${searchQueryBuilder.queryParams.tableName} WHERE exchangeCountry='${searchQueryBuilder.queryParams.exchangeCountry}' AND isIndex = 1 $sortClause"
            queryRows(query)
        } else {
            val initialSound = HangulUtils.getHangulInitialSound(keyword)
            val isChoSungList = HangulUtils.getIsChoSungList(keyword)
            // The initial-sound string is passed only when at least one per-character flag is set,
            // and a null flag list becomes an empty list.
            val rawQuery = searchQueryBuilder.buildKeywordQuery(
                keyword,
                if (isChoSungList?.any { it } == true) initialSound else "",
                isChoSungList?.toList() ?: emptyList(),
            )
            SearchLogger.log("korea query ==> $rawQuery")
            // Rows are checked again with matchesKeyword only when some flag is set; with null or
            // all-false flags, every returned row is kept.
            queryRows(rawQuery).filter { row ->
                if (isChoSungList == null || isChoSungList.none { it }) true
                else SearchQueryHelper.matchesKeyword(row.assetCode ?: "", keyword, row.assetName ?: "", isChoSungList.toList())
            }
        }
    } else {
        val sortClause = SearchQueryHelper.buildSortClause("", searchQueryBuilder.queryParams.sortOptionField)
        val query = "SELECT * FROM ${searchQueryBuilder.queryParams.tableName} WHERE exchangeCountry='${searchQueryBuilder.queryParams.exchangeCountry}' $sortClause"
        queryRows(query)
    }

    // Rows that the mapper turns into null are dropped before the filter runs.
    return rows.mapNotNull(AssetMapper::toSearchAssetItem).filter {
        searchFilter.matches(searchState.itemFilterRule, it, selectedAssets)
    }
}

// Runs a raw query; a failed query yields an empty list.
private suspend fun SearchViewModel.queryRows(sql: String): List<AssetRow> =
    runCatching { searchAssetDao.find(SimpleSQLiteQuery(sql)) }.getOrDefault(emptyList())
