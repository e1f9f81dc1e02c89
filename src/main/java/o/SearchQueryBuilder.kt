/*
 * Builds a SQLite SELECT over the CRIX search table that keeps only ACTIVE or PREDELISTING
 * markets, filtered by keyword, cho and wonRate.
 */
package o

import com.torlavia.stockplus.core.database.search.SearchType

class SearchQueryBuilder : BaseQueryBuilder() {
    @JvmField
    val searchType: SearchType = SearchType.CRIX

    fun buildQuery(keywordKey: String, cho: String, wonRate: List<Boolean>): String {
        val tableName = searchType.tableName
        val filter = buildFilter(
            keywordKey,
            cho,
            wonRate,
            searchType.sortOptionField,
            searchType.choField,
            searchType.likeFields
        )
        // The CASE is appended after sort with a leading comma, so sort must end in an ORDER BY
        // list. Ascending, KRW ranks 1, BTC 2 and USDT 3, while other currencies get NULL, which
        // SQLite sorts first.
        val sort = buildSort(keywordKey, searchType.sortOptionField)
        // localMarketFirstSort
        val sql =
            "SELECT * FROM $tableName WHERE marketState in ('ACTIVE','PREDELISTING') AND $filter$sort, (CASE \n" +
                    "    WHEN quoteCurrencyCode=='KRW' COLLATE NOCASE THEN 1\n" +
                    "    WHEN quoteCurrencyCode=='BTC' COLLATE NOCASE THEN 2\n" +
                    "    WHEN quoteCurrencyCode=='USDT' COLLATE NOCASE THEN 3" +
                    " END)"
        return sql
    }
}
