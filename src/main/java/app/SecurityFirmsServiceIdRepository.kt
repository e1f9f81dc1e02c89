package app

import com.torlavia.stockplus.model.response.SecurityFirmsServiceId.ServiceId
import common.AssetMaster

/**
 * The security firms' service ids: the chosen domestic, selected and overseas service ids, and
 * what the server lists per firm key (simulated investment, names, logos, sync and import flags).
 */
interface SecurityFirmsServiceIdRepository {
    fun getDomesticServiceId(): String
    fun setDomesticServiceId(s: String)
    fun getSelectedServiceId(): String
    fun setSelectedServiceId(s: String)
    fun getOverseasServiceId(): String
    fun setOverseasServiceId(s: String)

    /** Reloads the firms' service ids (from today's cache, else from the server). */
    fun updateServiceIds()
    fun isSimulatedInvestment(exchange: String?): Boolean
    fun getSimulatedInvestmentFirm(): String?
    fun getRepresentativeServiceId(exchange: String?): String?
    fun getFirmName(exchange: String?): String?
    fun getLogoUrl(exchange: String?): String?
    fun getButtonUrl(exchange: String?): String?
    fun getSyncHoldingFavoriteStocksFirms(): Map<String, ServiceId>
    fun hasImportFavoriteStocksFirm(): Boolean
    fun getImportFavoriteStocksFirms(): List<String>
    fun findFirmByServiceId(exchange: String?): String?
    fun getServiceLabel(securityFirm: AssetMaster, holding: Boolean): String
}
