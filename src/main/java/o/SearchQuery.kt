/*
 * Builds a SELECT over the UNLIST search type's table from base-class where and order clauses.
 */
package o

import com.torlavia.stockplus.core.database.search.SearchType

class SearchQuery : BaseSearchQuery() {
    val searchType = SearchType.UNLIST

    fun buildQuery(
        text: String,
        orderBy: String,
        cho: List<Boolean>
    ): String {
        val table = searchType.tableName
        val likeClause = buildWhereClause(
            text,
            orderBy,
            cho,
            searchType.sortOptionField,
            searchType.choField,
            searchType.likeFields
        )
        val order = buildOrderClause(text, searchType.sortOptionField)
        // Only isAvail = 1 rows match. order follows likeClause with no space, so any space must
        // come from order itself.
        return "SELECT * FROM $table WHERE isAvail = 1 AND $likeClause$order"
    }
}
