/*
 * Immutable sector row: code, name, change rate and stock name.
 */
package o

data class SectorItem(
    val code: String,
    val name: String,
    val changeRate: Double,
    val stockName: String
)
