package o

import com.torlavia.stockplus.core.database.search.SearchType

/**
 * Every query built here reads from the FUTURE search type, because searchType is fixed at
 * construction and never reassigned.
 */
class FutureSearchQueryBuilder : BaseSearchQueryBuilder() {
    @JvmField
    val searchType: SearchType = SearchType.FUTURE

    /**
     * SQL 쿼리 생성
     * @param query 검색 쿼리
     * @param chosung 초성
     * @param favoriteList 즐겨찾기 리스트
     * @return SQL 쿼리
     */
    fun buildWhereQuery(query: String, chosung: String, favoriteList: List<Boolean>): String {
        val tableName = searchType.tableName

        val whereQuery = buildWhereClause(query, chosung, favoriteList, searchType.sortOptionField, searchType.choField, searchType.likeFields)

        val orderQuery = buildOrderClause(query, searchType.sortOptionField)

        // The where and order parts are joined with no space between them, so any order clause has
        // to bring its own leading space or be empty.
        return "SELECT * FROM $tableName WHERE $whereQuery$orderQuery"
    }
}
