/*
 * Caches three kinds of summary responses by string key in separate LRU maps and expires them by
 * age and by calendar day. Each put wraps the value in a CacheEntry stamped with the current time,
 * stored behind a SoftReference. Each get returns the stored value only if the reference still
 * holds it and isExpired says it is fresh. Otherwise it removes the key and returns null. clearAll
 * empties all three maps.
 */
package common

import android.util.LruCache
import com.torlavia.stockplus.core.model.financial.FinancialSummaryResponse
import com.torlavia.stockplus.core.model.fundamental.FundamentalsSummaryResponse.FundamentalSummary
import com.torlavia.stockplus.core.model.leadinvestor.QuantLeadInvestorSummary
import java.lang.ref.Reference
import java.lang.ref.SoftReference
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject as InjectConstructor
import o.Logger

class SummaryCacheImpl @InjectConstructor constructor() : SummaryCache {
    /**
     * LruCache(10) holds at most ten keys, because sizeOf is not overridden. Soft references let
     * the garbage collector drop values under memory pressure, and a dropped value then reads as
     * not found.
     */
    private val fundamentalCache = LruCache<String, Reference<CacheEntry<FundamentalSummary>>>(10)
    private val leadInvestorCache = LruCache<String, Reference<CacheEntry<QuantLeadInvestorSummary>>>(10)
    private val financialCache = LruCache<String, Reference<CacheEntry<FinancialSummaryResponse>>>(10)

    override fun getFundamentalSummary(key: String): Any? {
        // This is null both when the key is absent and when the soft reference has been cleared.
        val entry = fundamentalCache[key]?.get()
        if (entry != null) {
            if (isExpired(entry.timestamp)) {
                Logger.debug("summary cache fundamental expired: $key")
                fundamentalCache.remove(key)
                return null
            }
            Logger.debug("summary cache fundamental hit: $key")
            return entry.value
        }
        Logger.debug("summary cache fundamental not found: $key")
        // This removes a key whose soft reference was cleared. It does nothing when the key was
        // never stored.
        fundamentalCache.remove(key)
        return null
    }

    override fun putFundamentalSummary(key: String, summary: FundamentalSummary): Any {
        // Putting an existing key replaces its entry and restarts its age from now.
        fundamentalCache.put(key, SoftReference(CacheEntry(summary, System.currentTimeMillis())))
        // Unit is returned only to satisfy the Any return type.
        return Unit
    }

    override fun getLeadInvestorSummary(key: String): Any? {
        val entry = leadInvestorCache[key]?.get()
        if (entry != null) {
            if (isExpired(entry.timestamp)) {
                Logger.debug("summary cache leadinvestor expired: $key")
                leadInvestorCache.remove(key)
                return null
            }
            Logger.debug("summary cache leadinvestor hit: $key")
            return entry.value
        }
        Logger.debug("summary cache leadinvestor not found: $key")
        leadInvestorCache.remove(key)
        return null
    }

    override fun putLeadInvestorSummary(key: String, summary: QuantLeadInvestorSummary): Any {
        leadInvestorCache.put(key, SoftReference(CacheEntry(summary, System.currentTimeMillis())))
        return Unit
    }

    override fun getFinancialSummary(key: String): Any? {
        val entry = financialCache[key]?.get()
        if (entry != null) {
            if (isExpired(entry.timestamp)) {
                Logger.debug("summary cache financial expired: $key")
                financialCache.remove(key)
                return null
            }
            Logger.debug("summary cache financial hit: $key")
            return entry.value
        }
        Logger.debug("summary cache financial not found: $key")
        financialCache.remove(key)
        return null
    }

    override fun putFinancialSummary(key: String, response: FinancialSummaryResponse): Any {
        financialCache.put(key, SoftReference(CacheEntry(response, System.currentTimeMillis())))
        return Unit
    }

    override fun clearAll() {
        // Eviction discards every entry at once, whatever its age.
        fundamentalCache.evictAll()
        leadInvestorCache.evictAll()
        financialCache.evictAll()
    }

    companion object {
        // An entry expires once the calendar day changes or after ten minutes.
        private fun isExpired(timestamp: Long): Boolean {
            // A new formatter is built on each call, so no SimpleDateFormat instance is shared
            // between threads. Dates use the default time zone.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val today = dateFormat.format(System.currentTimeMillis())
            val cacheDate = dateFormat.format(timestamp)
            // Suppose an entry was stored at 23:55 and read at 00:01. It has expired because the
            // date differs, even though only six minutes have passed. An entry stored at 10:00 is
            // still valid at exactly 10:10 (600000 ms, not greater than the limit) and has expired
            // at 10:11.
            return today != cacheDate || (System.currentTimeMillis() - timestamp) > 10 * 60 * 1000
        }
    }
}
