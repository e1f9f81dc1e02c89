package o

import app.SecurityFirmsServiceIdRepository
import com.torlavia.stockplus.model.response.SecurityFirmsServiceId
import common.AssetMaster

/**
 * The securities firms' service ids under the session client's names: the two have the same
 * members (three service ids with their setters, the reload, the simulated-investment check and
 * firm, five per-firm lookups, the sync and import firms, the service label). Members of the same
 * shape are paired in the order each declares them.
 */
class SecurityFirmsSessionClient(private val firms: SecurityFirmsServiceIdRepository) : SessionClient {
    override val extra: String get() = firms.getDomesticServiceId()
    override val label: String get() = firms.getSelectedServiceId()
    override val value: String get() = firms.getOverseasServiceId()
    override fun checkNotifyEvent(str: String?): Boolean = firms.isSimulatedInvestment(str)
    override fun getAddress(): String? = firms.getSimulatedInvestmentFirm()
    override fun getAddress(value: String?): String? = firms.getRepresentativeServiceId(value)
    override fun getExtra(value: String?): String? = firms.getFirmName(value)
    override fun getMetric(): List<String> = firms.getImportFavoriteStocksFirms()
    override fun getMetric(value: String?): String? = firms.getLogoUrl(value)

    /** The label of a securities firm's asset; a request that is no asset has none. */
    override fun getMetric(value: MetricRequest?, remember: Boolean): String? =
        (value as? AssetMaster)?.let { firms.getServiceLabel(it, remember) }

    override fun getService(value: String?): String? = firms.getButtonUrl(value)
    override fun getServiceMap(): Map<String, SecurityFirmsServiceId.ServiceId>? = firms.getSyncHoldingFavoriteStocksFirms()
    override fun getValue(value: String?): String? = firms.findFirmByServiceId(value)
    override fun setIconSize() = firms.updateServiceIds()
    override fun setIconSize(value: String) = firms.setDomesticServiceId(value)
    override fun unshareCollision(): Boolean = firms.hasImportFavoriteStocksFirm()
    override fun unshareCollision(value: String) = firms.setSelectedServiceId(value)
    override fun updateCustomInfoIndex(value: String) = firms.setOverseasServiceId(value)
}
