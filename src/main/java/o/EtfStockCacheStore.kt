package o

import app.AppPreferenceStore
import javax.inject.Inject

/** Where EtfStockCache keeps the last ETF-for-indices list (as JSON) and the time it was saved. */
interface EtfStockCacheStore {
    var cachedJson: String?
    var lastUpdatedMillis: Long
}

/** The store over the app preferences' Samsung ETF entries (a negative time: never saved). */
class PreferenceEtfStockCacheStore @Inject constructor(
    private val preferences: AppPreferenceStore,
) : EtfStockCacheStore {
    override var cachedJson: String?
        get() = preferences.getSamsungEtfData()
        set(value) = preferences.setSamsungEtfData(value)

    override var lastUpdatedMillis: Long
        get() = preferences.getSamsungEtfUpdateTimestamp()
        set(value) = preferences.setSamsungEtfUpdateTimestamp(value)
}
