package realtime

import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.core.model.master.SecurityGroup

/** The stock-master facts an investment's screen needs of its stock: the full code and its group. */
data class InvestmentSecurityInfo(
    val code: String,
    val securityGroup: SecurityGroup,
)

/**
 * The security facts of the stock of [shortCode] as the stock master holds them; null when the
 * code is null or the master has no such stock.
 */
suspend fun InvestmentRepository.getSecurityInfo(shortCode: String?): InvestmentSecurityInfo? {
    if (shortCode == null) return null
    return KSApp.component().stockMasterDao().findByShortCode(shortCode)
        ?.let { InvestmentSecurityInfo(it.code, it.securityGroupType) }
}
