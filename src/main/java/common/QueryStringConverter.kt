/*
 * Turns a map of string pairs into a query string with the Kakao SDK's Utility.buildQuery; input
 * of any other type fails the cast.
 */
package common

import com.kakao.sdk.common.util.Utility

class QueryStringConverter : ValueConverter<Any?> {
    override fun convert(source: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        return Utility.buildQuery(source as Map<String, String>)
    }
}
