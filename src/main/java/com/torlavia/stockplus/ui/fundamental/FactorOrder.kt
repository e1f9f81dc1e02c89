/*
 * Orders factor data by where each factorType appears among the keys of the model's factorTypes.
 */
package com.torlavia.stockplus.ui.fundamental

import com.torlavia.stockplus.model.data.fundamental.FundamentalFactorData

internal class FactorOrder(
    private val model: FundamentalDetailViewModel
) : Comparator<FundamentalFactorData> {
    /**
     * A type not found gets index -1, so it sorts before every listed type.
     */
    override fun compare(a: FundamentalFactorData, b: FundamentalFactorData): Int {
        val indexA = model.factorTypes
            .indexOfFirst { it.key == a.factorType }
        val indexB = model.factorTypes
            .indexOfFirst { it.key == b.factorType }
        return compareValues(indexA, indexB)
    }
}
