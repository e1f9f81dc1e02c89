package app

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.model.response.SecurityFirmsServiceId
import com.torlavia.stockplus.model.response.SecurityFirmsServiceId.ServiceId
import common.AssetMaster
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 증권사 정보
 * @property api api 처리하는 client
 * @property storage 증권사 정보 저장소
 * @property scope 증권사 정보 갱신에 쓰는 scope
 */
class SecurityFirmsServiceIdRepositoryImpl @Injectable constructor(
    private val api: SecurityFirmsApi,
    private val storage: SecurityFirmsStorage,
    private val scope: CoroutineScope
) : SecurityFirmsServiceIdRepository {

    /**
     * 업데이트 job
     */
    private var updateJob: Job? = null

    /**
     * 증권사 key 별 서비스 정보
     */
    private val serviceIds = HashMap<String, ServiceId>()

    /**
     * 생성 시 증권사 정보 갱신
     */
    init {
        updateServiceIds()
    }

    /**
     * 국내 증권사 서비스 ID
     */
    override fun getDomesticServiceId(): String {
        return storage.getDomesticServiceId()
    }

    override fun setDomesticServiceId(s: String) {
        storage.setDomesticServiceId(s)
    }

    override fun getSelectedServiceId(): String {
        return storage.getSelectedServiceId()
    }

    override fun setSelectedServiceId(s: String) {
        storage.setSelectedServiceId(s)
    }

    override fun getOverseasServiceId(): String {
        return storage.getOverseasServiceId()
    }

    override fun setOverseasServiceId(s: String) {
        storage.setOverseasServiceId(s)
    }

    /**
     * 증권사 정보 업데이트
     */
    override fun updateServiceIds() {
        val lastUpdateDate = storage.getServiceIdsUpdatedDate()
        val currentDate = CalendarDate.now(TimeSource.current())
        // Date key such as "240315" for 15 March 2024; comparison with the stored date is plain
        // string equality, so only the day matters, not the hour.
        val formatter = DatePatternFormatter.ofPattern("yyMMdd")
        val formattedDate = formatter.format(currentDate)
        // The cache is used only when it was saved today and still parses into a non-empty string;
        // a same-day but unreadable or empty cache falls through to a network refresh.
        if (lastUpdateDate == formattedDate && loadCachedServiceIds()) {
            return
        } else {
            refresh(formattedDate)
        }
    }

    /**
     *  증권사 업데이트후 cache 정보 save
     *  @param date
     */
    private fun refresh(date: String) {
        // Only one refresh runs at a time; a newer call cancels the pending one so an older
        // response cannot overwrite a newer map.
        updateJob?.cancel()
        updateJob = scope.launch {
            val result = runCatching {
                api.getSecurityFirmsServiceId()
            }.getOrNull() ?: return@launch
            val serviceIds = result.data.serviceIds
            val updatedServiceIds = HashMap<String, ServiceId>()
            for ((key, value) in serviceIds) {
                // 선택된 국내 서비스 ID 가 대표 서비스 ID 이고 서비스 목록이 비어 있으면 선택을 비운다
                if (getDomesticServiceId() == value.representativeServiceId && value.serviceIds.isEmpty()) {
                    setDomesticServiceId("")
                }

                // KOSCOM 이외의 모의투자 증권사는 보유/관심 종목 동기화를 켠다
                if (value.isSimulatedInvestment && key != "KOSCOM") {
                    value.isSyncHoldingFavoriteStocksEnabled = true
                }
                // The server's ServiceId object is stored as is, after the in-place flag change
                // above.
                updatedServiceIds[key] = value
            }
            // The in-memory map is replaced in one clear/putAll step only after the whole response
            // is processed, so a partial loop never leaves a half-built map.
            this@SecurityFirmsServiceIdRepositoryImpl.serviceIds.clear()
            this@SecurityFirmsServiceIdRepositoryImpl.serviceIds.putAll(updatedServiceIds)
            // An empty response writes nothing, so the previous cache and its date survive and the
            // next call retries.
            saveServiceIds(date)
        }
    }

    /**
     *  cache 된 증권사 정보를 불러온다
     *  @return 불러오기 성공 여부
     */
    private fun loadCachedServiceIds(): Boolean {
        val result = try {
            val cachedString = storage.getServiceIdsCache()
            if (cachedString.isNotEmpty()) {
                // Parse errors, including malformed JSON, end in the catch and return false; the
                // map is cleared only after a successful parse.
                val cached = GsonProvider.getGson().fromJson(cachedString, SecurityFirmsServiceId.Data::class.java)
                serviceIds.clear()
                serviceIds.putAll(cached.serviceIds)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
        return result
    }

    /**
     * 증권사 정보 save
     * @param date
     * @return boolean
     */
    private fun saveServiceIds(date: String): Boolean {
        // Skipping an empty map keeps the stored date from marking an empty result as today's
        // valid cache.
        if (serviceIds.isNotEmpty()) {
            val data = SecurityFirmsServiceId.Data(serviceIds)
            val json = GsonProvider.getGson().toJson(data)
            storage.setServiceIdsCache(json)
            storage.setServiceIdsUpdatedDate(date)
            return true
        }
        return false
    }

    /**
     * 모의투자 여부
     * @param exchange 증권사 key
     * @return boolean 모의투자 여부
     */
    override fun isSimulatedInvestment(exchange: String?): Boolean {
        return serviceIds[exchange]?.isSimulatedInvestment ?: false
    }

    /**
     * 모의투자 증권사 확인
     * @return string 첫 모의투자 증권사 key
     */
    override fun getSimulatedInvestmentFirm(): String? {
        // HashMap order is unspecified, so with several simulated firms which key comes first is
        // not fixed.
        return serviceIds.filterValues { it.isSimulatedInvestment }.keys.firstOrNull()
    }

    /**
     * 대표 서비스 ID
     * @param exchange 증권사 key
     * @return string 대표 서비스 ID
     */
    override fun getRepresentativeServiceId(exchange: String?): String? {
        return serviceIds[exchange]?.representativeServiceId
    }

    /**
     * 증권사 정보
     * @param exchange 증권사 key
     * @return string 증권사 명
     */
    override fun getFirmName(exchange: String?): String? {
        // A missing name triggers a synchronous cache reload, covering calls made before the first
        // refresh finishes; a key absent from the cache still returns null.
        if (serviceIds[exchange]?.name == null) {
            loadCachedServiceIds()
        }
        return serviceIds[exchange]?.name
    }

    /**
     * 증권사 로고
     * @param exchange 증권사 key
     * @return string 로고 url
     */
    override fun getLogoUrl(exchange: String?): String? {
        if (serviceIds[exchange]?.logoUrl == null) {
            loadCachedServiceIds()
        }
        return serviceIds[exchange]?.logoUrl
    }

    /**
     * 버튼 연결 주소
     * @param exchange 증권사 key
     * @return string 버튼 url
     */
    override fun getButtonUrl(exchange: String?): String? {
        return serviceIds[exchange]?.buttonUrl
    }

    /**
     * 보유/관심 종목 동기화가 켜진 모의투자 증권사
     * @return Map 증권사 key 별 서비스 정보
     */
    override fun getSyncHoldingFavoriteStocksFirms(): Map<String, ServiceId> {
        return serviceIds.filterValues { it.isSyncHoldingFavoriteStocksEnabled }.filterValues { it.isSimulatedInvestment }
    }

    /**
     * 관심 종목 가져오기가 가능한 증권사 존재 여부
     * @return boolean 존재 여부
     */
    override fun hasImportFavoriteStocksFirm(): Boolean {
        return serviceIds.values.any { it.isImportFavoriteStocksEnabled }
    }

    /**
     * 관심 종목 가져오기가 가능한 증권사
     * @return string List 증권사 key
     */
    override fun getImportFavoriteStocksFirms(): List<String> {
        return serviceIds.entries.filter { it.value.isImportFavoriteStocksEnabled }.map { it.key }
    }

    /**
     * 서비스 ID 를 포함하는 증권사
     * @param exchange 서비스 ID
     * @return string 증권사 key
     */
    override fun findFirmByServiceId(exchange: String?): String? {
        if (exchange == null) return null
        // Returns the first firm whose list holds the ID; if two firms share an ID the choice
        // depends on HashMap order.
        return serviceIds.entries.filter { it.value.serviceIds.contains(exchange) }.map { it.key }.firstOrNull()
    }

    /**
     * 종목에 표시할 서비스 이름
     * @param securityFirm 종목
     * @param holding false 이면 "N/A"
     */
    override fun getServiceLabel(securityFirm: AssetMaster, holding: Boolean): String {
        // Non-holdings always show "N/A" regardless of item type.
        if (holding == false)
            return "N/A"

        return when (securityFirm) {
            is StockMaster ->
                if (ExchangeCountry.KOREA == securityFirm.exchangeCountry()) {
                    val host = getDomesticServiceId()
                    // Empty selection falls back to the app's own label.
                    if (host.isNotEmpty()) host else "증플"
                } else if (ExchangeCountry.USA == securityFirm.exchangeCountry()) {
                    val host = getOverseasServiceId()
                    if (host.isNotEmpty()) host else "증플"
                } else "증플"
            is CrixMaster -> "upbit"
            else -> "N/A"
        }
    }
}
