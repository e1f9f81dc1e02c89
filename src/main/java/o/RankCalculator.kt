package o

import com.torlavia.stockplus.core.database.asset.model.CrixMaster

/** Picks the rank shown next to a crix entry from its latest realtime data. */
object RankCalculator {
    /**
     * The rank of [crix]: only when the realtime key and snapshot are for the crix's own code, and
     * the asset is still traded; otherwise null (no rank shown).
     */
    fun rankOf(crix: CrixMaster, key: ChartKey, snapshot: RealtimeSnapshot?): Int? {
        if (crix.isTradingSuspended) return null
        if (key.code != crix.code) return null
        if (snapshot == null || snapshot.code != crix.code) return null
        return snapshot.tradePriceRank?.takeIf { it > 0 }
    }
}
