/*
 * Maps string level keys to membership resources and packs a list of such keys into a
 * GetProfileInfoUseCase. That result holds a profit-king resource, an investment-level resource
 * and a flag for one asset key. Lookups are exact string matches against two fixed tables.
 */
package o

import com.torlavia.stockplus.ui.membership.InvestmentLevelResource
import com.torlavia.stockplus.ui.membership.ProfitKingResource

object ResourceLookup {
    private val profitKingMap = mapOf(
        "profitKing-1" to ProfitKingResource.ProfitKing1,
        "profitKing-2" to ProfitKingResource.ProfitKing2,
        "profitKing-3" to ProfitKingResource.ProfitKing3,
    )

    /**
     * Keys 6 through 15 map to Club tiers whose numbers do not follow the keys. For example,
     * "investmentLevel-11" maps to Club10.
     */
    private val investmentLevelMap: Map<String, InvestmentLevelResource> = mapOf(
        "investmentLevel-1" to InvestmentLevelResource.Pro1,
        "investmentLevel-2" to InvestmentLevelResource.Pro2,
        "investmentLevel-3" to InvestmentLevelResource.Pro3,
        "investmentLevel-4" to InvestmentLevelResource.Pro4,
        "investmentLevel-5" to InvestmentLevelResource.Pro5,
        "investmentLevel-6" to InvestmentLevelResource.Club1,
        "investmentLevel-7" to InvestmentLevelResource.Club2,
        "investmentLevel-8" to InvestmentLevelResource.Club3,
        "investmentLevel-9" to InvestmentLevelResource.Club4,
        "investmentLevel-10" to InvestmentLevelResource.Club5,
        "investmentLevel-11" to InvestmentLevelResource.Club10,
        "investmentLevel-12" to InvestmentLevelResource.Club20,
        "investmentLevel-13" to InvestmentLevelResource.Club50,
        "investmentLevel-14" to InvestmentLevelResource.Club100,
        "investmentLevel-15" to InvestmentLevelResource.Club1000,
    )

    @JvmStatic
    fun findResources(levelKeys: List<String>?) = levelKeys?.let {
        GetProfileInfoUseCase(
            levelKeys.firstNotNullOfOrNull { key -> profitKingMap[key] },
            levelKeys.firstNotNullOfOrNull { key -> investmentLevelMap[key] },
            levelKeys.contains("investmentLevelAsset-upbit"),
        )
    } ?: GetProfileInfoUseCase(null, null, false)

    @JvmStatic
    fun findInvestmentLevel(investmentLevelKey: String) = investmentLevelMap[investmentLevelKey]
}
