/*
 * Lists disclosure categories, each tied to the type string the server sends, and maps such
 * strings back to a category or to a display label.
 */
package com.torlavia.stockplus.core.model.news

enum class DisclosureCategory(
    val type: String
) {

    ALL("All"),
    PERFORMANCE("PERFORMANCE"),
    SALES_CONTRACT("SALES_CONTRACT"),
    SHAREHOLDING("SHAREHOLDING"),
    TREASURY_STOCK("TREASURY_STOCK"),
    CAPITAL_CHANGE("CAPITAL_CHANGE"),
    SHARE_SPLIT_MERGE("SHARE_SPLIT_MERGE"),
    BOND("BOND"),
    DIVIDEND("DIVIDEND"),
    LAWSUIT("LAWSUIT"),
    IR_STOCKHOLDERS_MEETING("IR_STOCKHOLDERS_MEETING"),
    MANAGEMENT("MANAGEMENT"),
    MARKET_ACTION("MARKET_ACTION"),
    ;

    companion object {
        /**
         * Matches type exactly and case-sensitively, so "DIVIDEND" gives DIVIDEND while "dividend"
         * or any unknown string falls back to ALL.
         */
        fun fromType(type: String): DisclosureCategory {
            return entries.firstOrNull { it.type == type } ?: ALL
        }

        /** The name of the category [type] stands for; unknown types name ALL. */
        fun getCategoryName(type: String): String = fromType(type).name

        /**
         * Only the three listed type strings get Type 1 to Type 3; every other string, known or
         * not, gets Type 4.
         */
        fun typeLabel(type: String): String {
            return when (type) {
                "HAVE_DETAIL" -> "Type 1"
                "ONLY_ALARM_BAR" -> "Type 2"
                "ONLY_CATEGORIZED" -> "Type 3"
                else -> "Type 4"
            }
        }
    }
}
