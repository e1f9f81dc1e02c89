package app

import androidx.sqlite.db.SimpleSQLiteQuery
import com.torlavia.stockplus.core.model.utils.HangulUtils
import com.torlavia.stockplus.model.data.search.SearchAssetItem

/**
 * 자동 추천 검색 결과를 가져온다.
 *
 * @param keyword 검색어 (비어 있으면 추천 목록을 가져온다)
 */
suspend fun searchCrixAssets(
    keyword: String,
    params: CrixSearcher,
): List<SearchAssetItem> = if (keyword.isNotEmpty()) {
    if (params.searchOption.includeIndex && keyword == "지수") {
        // 지수 포함 검색에서 "지수"를 입력하면 검색 결과를 비워줌
        emptyList()
    } else {
        // 사용자가 입력한 문자열 초성 값
        val keywordInitialSound = HangulUtils.getHangulInitialSound(keyword)
        // 각 글자의 초성 여부 확인
        val isChoSungList = HangulUtils.getIsChoSungList(keyword)
        val query = params.queryBuilder
            .buildSearchQuery(
                keyword,
                if (isChoSungList?.any { it } == true) keywordInitialSound else "",
                isChoSungList?.toList()
                    ?: emptyList(),
            )

        AppLogger.Companion.log("crix query ==> $query")
        // 검색 결과를 가져온다
        runCatching {
            params.crixMasterDao
                .query(SimpleSQLiteQuery(query))
        }
            .getOrDefault(emptyList())
            .filter {
                // 초성이 포함된 검색어는 이름과 초성으로 앱에서 한 번 더 걸러낸다.
                if (isChoSungList?.any { isChoSung -> isChoSung } == true) {
                    params.queryBuilder
                        .matchesKeyword(
                            it.name,
                            keyword,
                            it.initialSound
                                ?: "",
                            isChoSungList.toList(),
                        )
                } else {
                    true
                }
            }
    }
} else {
    // 추천 데이터를 가져온다
    params.queryBuilder
        // 추천 검색은 "ACTIVE","PREDELISTING" 상태만 추천 대상
        // 정렬은 "정렬 옵션 -> 기축통화 순" 으로 정렬
        .run {
            val tableName = this.table.tableName
            val where =
                orderByClause(
                    "",
                    this.table.sortOptionField,
                )

            val query =
                """
                SELECT * FROM $tableName WHERE marketState in ('ACTIVE','PREDELISTING') $where, (CASE 
                    WHEN quoteCurrencyCode=='KRW' COLLATE NOCASE THEN 1
                    WHEN quoteCurrencyCode=='BTC' COLLATE NOCASE THEN 2
                    WHEN quoteCurrencyCode=='USDT' COLLATE NOCASE THEN 3 END)
                """.trimIndent()
            runCatching {
                params.crixMasterDao
                    .query(SimpleSQLiteQuery(query))
            }
                .getOrDefault(emptyList())
        }
}
    .mapNotNull { it.toSearchAssetItem() }
    .filter {
        params.itemFilter
            .accepts(
                params.searchOption.itemFilterRule,
                it,
                params.filterItems,
            )
    }
