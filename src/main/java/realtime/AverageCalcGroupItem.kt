package realtime

import o.ProfitCalculator

/**
 * One row of the average-price calculator's group sheet: a group holding the stock, with its
 * held quantity, average price and the weight the calculator gives it.
 *
 * [assetId] is the id of the group the holding belongs to (the view model matches it against the
 * fetched groups' ids), so [groupId] hands it on under the name the sheet's click handler reads.
 */
data class AverageCalcGroupItem(
    val id: Long,
    val assetId: Long,
    val groupName: String,
    val isBaseGroup: Boolean,
    val weight: String,
    val price: String,
    val percent: String,
    val calculator: ProfitCalculator,
    /** The stock's code; the detail screen opens on it. */
    val code: String = "",
) {
    /** The id of the group this row stands for. */
    val groupId: Long
        get() = assetId
}
