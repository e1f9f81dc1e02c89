/*
 * Serves security firm info from the API and caches each SecurityFirmInfo by key, with its write
 * time, for ten minutes. getSecurityFirmInfo returns a fresh cached entry; otherwise it drops that
 * entry and fetches the firm by key. getSecurityFirms caches every firm in the list it loads. Both
 * run on one single-thread dispatcher, so their reads and writes of the two maps happen in
 * sequence.
 */
package o

import com.torlavia.stockplus.core.model.asset.SecurityFirmInfo
import com.torlavia.stockplus.core.model.asset.SecurityFirmInfo.Type
import com.torlavia.stockplus.model.data.security_firm.SecurityFirm
import com.torlavia.stockplus.model.response.security_firms.SecurityFirmResponse
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject as InjectConstructor

class SecurityFirmRepository @InjectConstructor constructor(
    private val api: SecurityFirmApi,
) : SecurityFirmDataSource {

    /**
     * Write time in milliseconds for each key; cacheInfo and removeCached always change it
     * together with infoCache.
     */
    private val cacheTimes = hashMapOf<String, Long>()
    private val infoCache = hashMapOf<String, SecurityFirmInfo>()
    /**
     * One thread, so map access inside the withContext blocks never overlaps.
     */
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    companion object {
        // Cached entries stay valid for ten minutes.
        private const val CACHE_DURATION_MILLIS = 600_000L
    }

    override suspend fun getSecurityFirmInfo(key: String?): SecurityFirmInfo? = withContext(dispatcher) {
        if (key == null) {
            return@withContext null
        }
        // A stale entry is removed before fetching, so a failed fetch leaves no entry for this
        // key.
        return@withContext getCachedInfo(key) ?: run {
            removeCached(key)
            fetchSecurityFirmInfo(key)
        }
    }

    override suspend fun getSecurityFirms(): SecurityFirmResponse? = withContext(dispatcher) {
        return@withContext when (val result = safeApiCall { api.getSecurityFirms() }) {
            is ApiResult.Success -> result.data.apply {
                // Every listed firm is cached; these entries carry no buttonUrl and never get
                // Type.Upbit.
                data.securityFirms.forEach { cacheFirm(it) }
            }
            else -> null
        }
    }

    suspend fun fetchSecurityFirmInfo(securityFirmName: String): SecurityFirmInfo? {
        val key = securityFirmName
        return try {
            val firmResponse = api.getSecurityFirmByKey(key)
            val firm = firmResponse.data?.securityFirm ?: return null

            // The key check comes first: key upbit gives Upbit even when isSimulatedInvestment is
            // true.
            val type = when {
                key == "upbit" -> Type.Upbit
                firm.isSimulatedInvestment -> Type.Simulated
                else -> Type.Holding
            }

            val info = SecurityFirmInfo(type, key, firm.name, firm.logoUrl, firm.buttonUrl)
            cacheInfo(info)
            info
        } catch (e: Exception) {
            null
        }
    }

    /** The firm's info, cached for ten minutes, under the name the group screens use. */
    suspend fun getSecurityFirm(key: String?): SecurityFirmInfo? = getSecurityFirmInfo(key)

    private fun cacheFirm(firm: SecurityFirm) {
        val type = if (firm.isSimulatedInvestment) Type.Simulated else Type.Holding
        cacheInfo(SecurityFirmInfo(type, firm.key, firm.name, firm.logoUrl))
    }

    private fun cacheInfo(info: SecurityFirmInfo) {
        infoCache[info.key] = info
        cacheTimes[info.key] = System.currentTimeMillis()
    }

    private fun getCachedInfo(key: String): SecurityFirmInfo? {
        val cached = infoCache[key] ?: return null
        // A missing timestamp counts as 0, so the entry reads as expired.
        val lastCachedTime = cacheTimes[key] ?: 0

        // Written at 1,000,000 ms: at 1,599,999 the age is 599,999, which is under the limit, so
        // the entry is returned; at 1,600,000 it is not.
        return if (System.currentTimeMillis() - lastCachedTime < CACHE_DURATION_MILLIS) {
            cached
        } else null
    }

    private fun removeCached(key: String) {
        infoCache.remove(key)
        cacheTimes.remove(key)
    }

    /** The simulated investment service's check of the user: its result says whether they take part. */
    suspend fun loadSimulatedInvestment() =
        com.torlavia.stockplus.KSApp.getInstance().getIdentityVerificationManager().getSimulatedInvestmentInfo()
}
