/*
 * Holds a list of strings beside a list of integers, compared by value.
 */
package o

data class ParseIndex(
    val parse: List<String>,
    val indexed: List<Int>
)
