/*
 * Combines the fixed KOREA search settings with the clause helpers from QueryBuilderBase into one
 * SQL string. The keyword and tab flags decide the WHERE conditions, and the sort field decides
 * the ordering.
 */
package app

import com.torlavia.stockplus.core.database.search.SearchType

/**
 * SearchQueryBuilder
 *
 * SearchType.KOREA 테이블에서 키워드/탭 조건에 맞는 SELECT 쿼리를 조립합니다.
 */
class SearchQueryBuilder : QueryBuilderBase() {

    val searchType = SearchType.KOREA

    fun buildQuery(
        keyword: String,
        selectFields: String,
        tabTypes: List<Boolean>
    ): String {
        val tableName = searchType.tableName
        val country = searchType.exchangeCountry

        val whereClause = buildWhereClause(
            keyword, selectFields, tabTypes,
            searchType.sortOptionField,
            searchType.choField,
            searchType.likeFields
        )

        val orderByClause = buildOrderClause(keyword, searchType.sortOptionField)

        // The country filter is always ANDed in front. whereClause and orderByClause are joined
        // with no separator, so any spacing between them must come from the helpers.
        return "SELECT * FROM $tableName WHERE exchangeCountry='$country' AND " +
                "$whereClause$orderByClause"
    }
}
