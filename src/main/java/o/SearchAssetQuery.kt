/*
 * Searches the unlisted-stock table and returns its rows as filtered UStock items. A non-empty
 * query goes through queryBuilder twice: buildSearchQuery makes the SQL, and when the query has
 * initial-sound flags, matchesQuery re-checks each row's name and stored initialSound. An empty
 * query lists every row with isAvail = 1 in the configured sort order. Both paths run the SQL text
 * through unlistedStockDao and end with the same itemFilter pass.
 */
package o

import o.Logger as AppLogger

import androidx.sqlite.db.SimpleSQLiteQuery
import com.torlavia.stockplus.core.model.utils.HangulUtils
import com.torlavia.stockplus.model.data.search.SearchAssetItem
import shared.SearchRepository

/**
 * 비상장 종목 검색: 검색어가 비어 있으면 전체 목록, 아니면 초성 조건까지 반영한 결과에 항목 필터 적용
 */
suspend fun searchUnlistedAssets(
    query: String,
    params: SearchRepository,
): List<SearchAssetItem.UStock> {
    if (query.isNotEmpty()) {
            // 지수 포함 옵션일 때 "지수" 검색은 결과 없음
            if (!params.searchOption.includeIndex || query != "지수")
            {
                val hangulInitialSound = HangulUtils.getHangulInitialSound(query)
                val isQueryList = HangulUtils.getIsChoSungList(query)

                // The initial-sound string is passed only when at least one flag is true; a null
                // or all-false flag list sends an empty string and an empty list instead.
                val search = params.queryBuilder.buildSearchQuery(
                    query = query,
                    hangulInitialSound = if (isQueryList?.any { it } == true) hangulInitialSound else "",
                    isQueryList = isQueryList?.toList() ?: emptyList()
                )

                AppLogger.debug("unlist query ==> $search")

                // Any exception from the DAO is swallowed and treated as no matches.
                val assets =
                    runCatching { params.unlistedStockDao.searchByQuery(SimpleSQLiteQuery(search)) }
                        .getOrElse { emptyList() }

                return assets
                    .filter { asset ->
                        if (isQueryList != null && isQueryList.any { it }) {
                            params.queryBuilder.matchesQuery(
                                regex = asset.name,
                                query = query,
                                initialQuery = asset.initialSound.orEmpty(),
                                isQueryList = isQueryList.toList()
                            )
                        } else {
                            // Without flagged initial sounds, the SQL result is kept as it is.
                            true
                        }
                    }
                    .map { it.toAssetItem() }
                    .filter {
                        // setString decides whether to keep or drop each item, using the option's
                        // filter rule and params.filterList.
                        params.itemFilter.setString(
                            params.searchOption.itemFilterRule,
                            it,
                            params.filterList
                        )
                    }
            } else {
                return emptyList()
            }

    } else {
        val search = params.queryBuilder.run {
            "SELECT * FROM ${tableConfig.tableName} WHERE isAvail = 1 ${
                querySortOrder(
                    intentQuery = "",
                    sortOptionField = tableConfig.sortOptionField,
                )
            }"
        }

        val assets =
            runCatching { params.unlistedStockDao.searchByQuery(SimpleSQLiteQuery(search)) }
                .getOrElse { emptyList() }

        return assets.map { it.toAssetItem() }.filter {
            params.itemFilter.setString(
                params.searchOption.itemFilterRule,
                it,
                params.filterList
            )
        }
    }
}
