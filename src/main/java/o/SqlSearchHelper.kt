/*
 * Builds SQLite text fragments for searching and sorting names, plus an in-memory version of the
 * same per-character match. likeCondition escapes the query, ANDs per-position character
 * equalities chosen by the end flags, and ORs them with LIKE tests on the search text and on
 * optional columns; the build wrappers only forward to it. sortKey makes an ORDER BY expression
 * that ranks rows by the kind of their first character. matchesPattern repeats the per-position
 * comparison on strings instead of columns.
 */
package o

abstract class SqlSearchHelper {
    companion object {
        /**
         * Returns a parenthesised OR of up to three parts, each added only when it has input. Each
         * OR is appended only after non-empty text, so none is left dangling. Every literal goes
         * through sqlLiteral, and when all three parts are empty the result is "(  )".
         */
        protected fun likeCondition(query: String, search: String, end: List<Boolean>, name: String, end_name: String, optional_column: List<String>): String {
            // SQLite where 에서 like 만 이용해서는 초성 검색이 안됨.
            // like 조건과 OR로 연결되는 조건으로 chosung equal 조건을 추가함.
            var chosungLikeCondition = StringBuilder()
            // A literal % gets a backslash in front, to pair with the ESCAPE '\' clause added for
            // the optional columns below.
            val escapedQuery = if (query.contains("%")) {
                query.replace("%", "\\%")
            } else {
                query
            }

            // Underscores are wrapped as [_]. query_optional feeds the name comparisons and the
            // optional-column tests, while search is used as given.
            val query_optional = if (escapedQuery.contains("_")) {
                escapedQuery.replace("_", "[_]")
            } else {
                escapedQuery
            }

            // Each position compares one character: from end_name against search[idx] when its
            // flag is set, otherwise from name against query_optional[idx]. Either string throws
            // if it is too short at a position that reads it. With end [true, false], name n,
            // end_name e and search "ab", query "xy", this gives (substr(e, 1, 1) == 'a' AND
            // substr(n, 2, 1) == 'y' ).
            if (end.stream().anyMatch { b -> b }) {
                chosungLikeCondition.append("(")
                end.forEachIndexed { idx, isEnd ->
                    when {
                        isEnd -> {
                            chosungLikeCondition.append("substr(${end_name}, ${idx + 1}, 1) == '${sqlLiteral(search[idx].toString())}' ")
                        }

                        else -> {
                            chosungLikeCondition.append("substr(${name}, ${idx + 1}, 1) == '${sqlLiteral(query_optional[idx].toString())}' ")
                        }
                    }
                    if(idx != end.size - 1)
                        chosungLikeCondition.append("AND ")
                }
                chosungLikeCondition.append(") ")
            }

            if (search.isNotEmpty()) {
                if (chosungLikeCondition.isNotEmpty())
                    chosungLikeCondition.append("OR ")
                // search skips the % and _ rewriting above and gets no ESCAPE clause.
                chosungLikeCondition.append("${end_name} LIKE '%${sqlLiteral(search)}%' ")
            }

            if (optional_column.isNotEmpty()) {
                if (chosungLikeCondition.isNotEmpty())
                    chosungLikeCondition.append("OR ")


                optional_column.forEachIndexed { pos, opt_column ->

                    chosungLikeCondition.append("${opt_column} LIKE '%${sqlLiteral(query_optional)}%' ")

                    // This is decided from the raw query, so ESCAPE is added only when % or _ was
                    // rewritten.
                    if (query.contains("%") || query.contains("_"))
                        chosungLikeCondition.append("ESCAPE '\\' ")

                    if (pos != optional_column.size-1) {
                        chosungLikeCondition.append("OR ")
                    }
                }

            }

            return "( $chosungLikeCondition )"
        }

        // Doubles single quotes so the text stays inside an SQL string literal.
        private fun sqlLiteral(text: String): String {
            return text.replace("'", "''")
        }

        /** [likeCondition] under the name the search query builders call it. */
        @JvmStatic
        protected fun buildWhereClause(query: String, search: String, end: List<Boolean>, name: String, end_name: String, optional_column: List<String>): String =
            likeCondition(query, search, end, name, end_name, optional_column)

        /** [orderedSortKey] under the name the search query builders call it. */
        fun buildOrderClause(word: String, columnName: String): String = orderedSortKey(word, columnName)

        /** [likeCondition] under the name the CRIX query builder calls it. */
        @JvmStatic
        protected fun buildFilter(query: String, search: String, end: List<Boolean>, name: String, end_name: String, optional_column: List<String>): String =
            likeCondition(query, search, end, name, end_name, optional_column)

        /** [orderedSortKey] under the name the CRIX query builder calls it. */
        fun buildSort(word: String, columnName: String): String = orderedSortKey(word, columnName)

        /**
         * For column name this returns "ORDER BY (CASE … END)  ASC , name COLLATE LOCALIZED ASC":
         * rows sort first by character group, then by localized name order.
         */
        fun orderedSortKey(word: String, columnName: String): String {
            return sortKey(word, columnName, ordered = true, forReverse = false)
        }

        /**
         * ordered adds the ORDER BY keyword and the secondary COLLATE LOCALIZED key, and
         * forReverse drops ASC along with that key. The CASE gives 1 to a first character from 'ㄱ'
         * to '힣', 2 to ASCII letters of either case, 3 to digits and 4 to anything else.
         */
        protected fun sortKey(word: String, columnName: String, ordered: Boolean, forReverse: Boolean): String {
            val orderQueryOnly = if (ordered) "ORDER BY" else ""
            val ascAndCollate = if (!forReverse) {
                val collateLocalized = if (ordered) ", $columnName COLLATE LOCALIZED ASC" else ""
                " ASC $collateLocalized"
            } else {
                ""
            }
            val select = "$orderQueryOnly (CASE WHEN substr(${columnName} ,1, 1) BETWEEN 'ㄱ' AND '힣' THEN 1 \n" +
                " WHEN substr(${columnName}, 1, 1) BETWEEN 'A' AND 'Z' THEN 2\n" +
                " WHEN substr(${columnName}, 1, 1) BETWEEN 'a' AND 'z' THEN 2\n" +
                " WHEN substr(${columnName}, 1, 1) BETWEEN '0' AND '9' THEN 3\n" +
                " ELSE 4 END) $ascAndCollate"
            return select
        }

        /**
         * Every string matches when no end flag is set. Otherwise the code scans query_optional if
         * end[0] is set, else str, for a position whose character equals query[0] and where query
         * fits inside str. From there it compares each query character with query_optional or str
         * at the same offset, as end picks, and returns true on the first full match. query must
         * be non-empty. Example: str "abc", query "bz", query_optional "xyz" and end [false, true]
         * match at index 1.
         */
        fun matchesPattern(str: String, query: String, query_optional:String, end: List<Boolean>): Boolean {

            if (end.stream().anyMatch { b -> b }) {
                var exist = true
                if (end[0]) {
                    query_optional.forEachIndexed { idx, c ->
                        when {
                            c == query[0] && idx + query.length <= str.length -> {
                                var matchFrom = exist
                                for((queryIdx, qch) in query.withIndex()){
                                    if(qch == (if (end[queryIdx]) query_optional else str)[idx + queryIdx])
                                        matchFrom = true
                                    else{
                                        matchFrom = false
                                        break
                                    }
                                }
                                if (matchFrom) {
                                    return true
                                }
                            }
                            else -> exist = false
                        }
                    }
                }else{
                    str.forEachIndexed { idx, c ->
                        when {
                            c == query[0] && idx + query.length <= str.length -> {
                                var matchFrom = exist
                                for((queryIdx, qch) in query.withIndex()){
                                    if(qch == (if (end[queryIdx]) query_optional else str)[idx + queryIdx])
                                        matchFrom = true
                                    else{
                                        matchFrom = false
                                        break
                                    }
                                }
                                if (matchFrom) {
                                    return true
                                }
                            }
                            else -> exist = false
                        }
                    }
                }
                // This is reached only without a full match; exist stays true only if every
                // scanned position passed the first-character and length test.
                return exist
            }else{
                return true
            }
        }

    }
}
