package common

import com.torlavia.stockplus.ui.membership.InvestmentLevelResource

/** The [InvestmentLevelResource] of an investment level key. */
object InvestmentLevelResourceMapper {

    /** Null for a key no level resource carries. */
    @JvmStatic
    fun fromKey(key: String?): InvestmentLevelResource? =
        InvestmentLevelResource.entries.firstOrNull { it.key == key }
}
