/*
 * Searches assets by keyword and returns the matching items. A non-empty keyword becomes a filter
 * query built from the keyword and its initial-sound data, while an empty keyword selects the
 * whole target table. Either query runs through the database, and a failure yields no rows. Rows
 * are then mapped to items and checked against the configured item filter rule.
 */
package o

import o.Logger as AppLogger

import androidx.sqlite.db.SimpleSQLiteQuery

import com.torlavia.stockplus.core.model.utils.HangulUtils
import com.torlavia.stockplus.model.data.search.SearchAssetItem

suspend fun SearchAssetRepository.searchAssetItems(
    keyword: String,
): List<SearchAssetItem> {
    val rows = if (keyword.isNotEmpty()) {
        // With includeIndex set and exactly this literal keyword, no query runs and the result is
        // empty.
        if (searchOptions.includeIndex && keyword == "지수") {
            emptyList()
        } else {
            val sound = HangulUtils.getHangulInitialSound(keyword)
            val isChoSung = HangulUtils.getIsChoSungList(keyword)
            // The initial-sound key is only used when the keyword contains at least one choseong.
            val queryKey: String = if (isChoSung != null && isChoSung.any { it }) sound else ""
            val isChoSungList = isChoSung?.toList() ?: emptyList()
            val q = queryBuilder.getFilterQuery(keyword, queryKey, isChoSungList)
            AppLogger.logDebug("future query ==> $q")
            // Any exception while running the query counts as zero rows, so a bad query string
            // returns an empty list instead of throwing.
            runCatching {
                database.bindDeferred(SimpleSQLiteQuery(q))
            }.getOrDefault(emptyList())
                .filter { it.market != "COMEX" }
                .filter { row ->
                    when {
                        // This repeats the queryKey condition, so a keyword with no choseong keeps
                        // every non-COMEX row.
                        isChoSung != null && isChoSung.any { it } -> {
                            queryBuilder.isValidSort(row.code, keyword, row.name ?: "", isChoSung.toList())
                        }
                        else -> true
                    }
                }
        }
    } else {
        // The empty-keyword path orders by the target's sort option field and skips the COMEX and
        // sort checks.
        val table = queryBuilder.searchTarget.tableName
        val order = queryBuilder.buildOrderClause("", queryBuilder.searchTarget.sortOptionField)
        val q = "SELECT * FROM $table $order"
        AppLogger.logDebug("future query all ==> $q")
        runCatching {
            database.bindDeferred(SimpleSQLiteQuery(q))
        }.getOrDefault(emptyList())
    }

    // Rows the mapper turns into null are dropped before the item filter runs.
    return rows
        .mapNotNull { SearchAssetMapper.toItem(it) }
        .filter { item ->
            itemMatcher.shouldInclude(
                filterRule = searchOptions.itemFilterRule,
                item = item,
                keysToFilter = itemFilterKeys,
            )
        }
}
