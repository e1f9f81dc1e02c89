/*
 * Holds the app's settings and one-off flags in a SharedPreferences store (`preferences`, from
 * PreferenceHost). Most members read or write one key with a fixed default, and each write goes
 * through androidx `edit {}`, which applies the change to memory at once and writes to disk in the
 * background. Several readers copy a value over on first access from
 * `preferenceSource.cachedPreferences`, so later reads stay local. Holidays are kept as one Gson
 * JSON string. The companion object holds the key constants and helpers that build the `uuid` key
 * from char data through reflected methods, which are looked up once and cached.
 */
package app

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import com.torlavia.stockplus.core.data.repository.TutorialType
import com.torlavia.stockplus.core.model.quotation.businessdate.BusinessDateHoliday
import com.torlavia.stockplus.util.TooltipType
import com.torlavia.stockplus.util.chart.TradingTrendsChartLineInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Method
import java.util.HashMap
import java.util.UUID
import o.CipherState
import realtime.ReflectionHelper
import javax.inject.Inject as Injectable
import app.AppPreferenceStore as PreferenceStore

/**
 * `preferenceSource` is used only for the fallback reads and for moving values out of its
 * `cachedPreferences`; nothing else in this class reads it.
 */
class AppPreferences @Injectable constructor(context: Context, private val preferenceSource: PreferenceSource) :
    PreferenceHost(context),
    PreferenceStore {
    /**
     * Supplies the store's file name to PreferenceHost through this override.
     */
    override fun getPreferenceFileName() = PREFERENCE_FILE_NAME

    /**
     * Gson is created on first use, which comes only from the holiday read and write.
     */
    private val gsonLazy = lazy { Gson() }
    private val gson get() = gsonLazy.value

    /**
     * The key is rebuilt and interned on every access with the same arguments, so the read and the
     * write hit the same entry. The first access stores a new random UUID, and later accesses
     * return that stored value.
     */
    override val uuid: String
        get() = preferences.getString(decryptString(160, 4, true, 11, charArrayOf()).intern(), null) ?: run {
            UUID.randomUUID().toString().also {
                preferences.edit {
                    putString(decryptString(160, 4, true, 11, charArrayOf()).intern(), it)
                }
            }
        }


    /**
     * The key's presence is checked before the write. On the first call ever the key is absent and
     * true is stored. Every later call finds the key and stores false. The flag is therefore true
     * only between the first call and the second.
     */
    fun updateFirstStart() {
        setFirstStart(!preferences.contains(KEY_FIRST_START))
    }

    private fun setFirstStart(isFirstStart: Boolean) {
        preferences.edit {
            putBoolean(KEY_FIRST_START, isFirstStart)
        }
    }

    /**
     * Returns true until `resetTooltip` stores false. If the key is missing here, the value comes
     * from the cached store (default true) and is copied into `preferences`, so the next call
     * never reaches the fallback. Example: key absent in both stores → returns true and writes
     * true locally.
     */
    fun isTooltipShown(key: TooltipType): Boolean {
        return if (preferences.contains(key.key)) {
            preferences.getBoolean(key.key, true)
        } else {
            preferenceSource.cachedPreferences.getBoolean(key.key, true).also {
                preferences.edit {
                    putBoolean(key.key, it)
                }
            }
        }
    }

    /**
     * Stores false, which makes `isTooltipShown` and `shouldShowTooltip` return false from then
     * on.
     */
    fun resetTooltip(key: TooltipType) {
        preferences.edit {
            putBoolean(key.key, false)
        }
    }

    /**
     * An unset line counts as enabled because the default is true.
     */
    fun isChartLineEnabled(key: TradingTrendsChartLineInfo): Boolean {
        return preferences.getBoolean(key.prefKey, true)
    }
    
    fun setChartLineEnabled(key: TradingTrendsChartLineInfo, enabled: Boolean) {
        preferences.edit {
            putBoolean(key.prefKey, enabled)
        }
    }

    /**
     * read from [preferences]. if nothing found, read from [PreferenceSource.cachedPreferences].
     */
    private fun isPrefEnabled(key: String): Boolean {
        // The `contains` check is needed because `getBoolean` alone cannot tell a stored true from
        // a missing key. Without it, the fallback to the cached store would never run.
        return if (preferences.contains(key)) {
            preferences.getBoolean(key, true)
        } else {
            // Copying the value locally means the cached store is read at most once per key,
            // unless the key is later removed from `preferences`.
            preferenceSource.cachedPreferences.getBoolean(key, true).also {
                preferences.edit {
                    putBoolean(key, it)
                }
            }
        }
    }

    /**
     * Writes false under `key` in both stores. `isPrefEnabled` then finds false whichever store it
     * reads, including after a local entry is removed.
     */
    private fun resetFlag(key: String, value: Boolean) {
        preferenceSource.cachedPreferences.edit {
            putBoolean(key, false)
        }
        preferences.edit {
            putBoolean(key, false)
        }
    }

    /**
     * False until `setPermissionInfoShown` has run once; no method here sets it back to false.
     */
    fun isPermissionInfoShown(): Boolean = preferences.getBoolean(KEY_VISIT_PERMISSION_INFO, false)

    fun setPermissionInfoShown() {
        preferences.edit {
            putBoolean(KEY_VISIT_PERMISSION_INFO, true)
        }
    }

    /**
     * Writes the same key as `clearStockAnalyzeFirstLaunch`, so both make
     * `getStockAnalyzeFirstLaunch` return false.
     */
    fun clearFirstLaunch() {
        preferences.edit {
            putBoolean(KEY_STOCK_ANALYZE_FIRST_LAUNCH, false)
        }
    }

    fun isRankingInfoShown(): Boolean = preferences.getBoolean(SHOWN_RANKING_INFO, false)

    fun setRankingInfoShown() {
        preferences.edit {
            putBoolean(SHOWN_RANKING_INFO, true)
        }
    }

    fun isFoldableDevice(): Boolean = preferences.getBoolean(KEY_IS_FOLDABLE_DEVICE, false)
    fun setFoldableDevice() {
        preferences.edit {
            putBoolean(KEY_IS_FOLDABLE_DEVICE, true)
        }
    }


    fun isFoldDevice(): Boolean = preferences.getBoolean(KEY_IS_FOLD_DEVICE, false)

    fun setFoldDevice(value: Boolean) {
        preferences.edit {
            putBoolean(KEY_IS_FOLD_DEVICE, value)
        }
    }

    /**
     * Null when no checksum has been stored. Passing null to the setter removes the entry, since
     * SharedPreferences treats `putString(key, null)` as a removal.
     */
    fun getCrixChecksum(): String? {
        return preferences.getString(KEY_CRIX_MASTER_CHECKSUM, null)
    }

    fun setCrixChecksum(checksum: String?) {
        preferences.edit {
            putString(KEY_CRIX_MASTER_CHECKSUM, checksum)
        }
    }


    fun isUpbitOrderSheetShown(): Boolean {
        return preferences.getBoolean(KEY_IS_SHOWN_UPBIT_ORDER_BOTTOM_SHEET, false)
    }

    fun setUpbitSheetShown() {
        preferences.edit {
            putBoolean(KEY_IS_SHOWN_UPBIT_ORDER_BOTTOM_SHEET, true)
        }
    }

    fun isLoginOnboardingShown(): Boolean = preferences.getBoolean(KEY_LOGIN_ONBOARDING_INFO, false)

    fun setLoginOnboardingShown() {
        preferences.edit {
            putBoolean(KEY_LOGIN_ONBOARDING_INFO, true)
        }
    }

    fun getFloatDefault(): Float {
        return preferences.getFloat("", 0.0018f)
    }

    fun setFloatPref(value: Float) {
        preferences.edit {
            putFloat("", value)
        }
    }

    /**
     * Returns 0 when no time has been stored. The value is stored and returned as given, with no
     * unit conversion.
     */
    fun getUsaRealtimeHideTime(): Long {
        return preferences.getLong(USA_REALTIME_BOTTOMSHEET_HIDE_TIME, 0)
    }

    fun setUsaRealtimeHideTime(time: Long) {
        preferences.edit {
            putLong(USA_REALTIME_BOTTOMSHEET_HIDE_TIME, time)
        }
    }

    fun isAlarmPermissionIssueShown(): Boolean {
        return preferences.getBoolean(SHOWN_ISSUE_CHECK_ALARM_PERMISSION, false)
    }

    fun setAlarmPermissionIssueShown() {
        preferences.edit {
            putBoolean(SHOWN_ISSUE_CHECK_ALARM_PERMISSION, true)
        }
    }

    /**
     * Copies only when `newName` is absent, so an existing new value is never overwritten. The old
     * key is kept. Example: old=false and new absent → new=false; neither key present → new=true.
     */
    override fun migrateBooleanKey(oldName: String, newName: String) {
        if (!preferences.contains(newName)) {
            preferences.edit {
                putBoolean(newName, preferences.getBoolean(oldName, true))
            }
        }
    }

    override fun getHolidays(): Map<String, BusinessDateHoliday> {
        // Null when nothing has been saved yet. Gson returns null for a null JSON string, so that
        // case ends in the empty map below.
        val holidayMap = preferences.getString(SPKEY_HOLIDAY, null)
        // The anonymous TypeToken subclass keeps the `Map<String, BusinessDateHoliday>` type
        // arguments at runtime, so Gson builds `BusinessDateHoliday` values rather than generic
        // maps.
        val type = object : TypeToken<Map<String, BusinessDateHoliday>>() {}.type
        // Malformed JSON makes `fromJson` throw. `runCatching` turns that into null, so callers
        // get an empty `HashMap` instead of an exception.
        return runCatching {
            gson.fromJson<Map<String, BusinessDateHoliday>?>(
                holidayMap,
                type
            )
        }.getOrNull() ?: HashMap()
    }

    /**
     * Replaces the whole stored map with the JSON of `holiday`; entries are not merged with what
     * was saved before.
     */
    fun setHolidays(holiday: Map<String, BusinessDateHoliday>) {
        val json = gson.toJson(holiday)
        preferences.edit {
            putString(SPKEY_HOLIDAY, json)
        }
    }

    /**
     * The key is the prefix joined directly to the code with no separator, e.g. code "ABC" →
     * "key_realtime_trade_alarm_accountABC". An empty code returns true without a read, and a
     * never-set code also reads as true.
     */
    fun isRealtimeAlarmEnabled(stockCode: String): Boolean {
        val key = KEY_REALTIME_TRADE_ALARM_ACCOUNT + stockCode
        return if (stockCode.isEmpty()) {
            true
        } else {
            preferences.getBoolean(key, true)
        }
    }

    /**
     * Key per stock, e.g. 42 → "key_news_badge42". It is true until `setNewsBadge(42)` stores
     * false, and no method here restores it.
     */
    override fun getNewsBadge(stockCode: Long): Boolean {
        return preferences.getBoolean(KEY_NEWS_BADGE + stockCode, true)
    }

    override fun setNewsBadge(stockCode: Long) {
        preferences.edit {
            putBoolean(KEY_NEWS_BADGE + stockCode, false)
        }
    }

    /**
     * The default and the `?:` both keep the result non-null.
     */
    override fun getCachedTextChatGpt(): String {
        return preferences.getString(KEY_LAST_TEXT_CHAT_GPT, "") ?: ""
    }

    override fun setLastTextChatGPT(message: String) {
        preferences.edit {
            putString(KEY_LAST_TEXT_CHAT_GPT, message)
        }
    }

    /**
     * Uses `isPrefEnabled`, so a tutorial flag missing here is taken from the cached store and
     * copied locally.
     */
    fun isTutorialEnabled(tutorialType: TutorialType): Boolean {
        return isPrefEnabled(tutorialType.preferenceKey)
    }

    /** Whether the tutorial's mark is still up (its "need to show" flag is set): the detail tabs' dot. */
    fun isTutorialShown(tutorialType: TutorialType): Boolean = isTutorialEnabled(tutorialType)

    /** The tutorial was seen: its mark is cleared for good. */
    fun markTutorialShown(tutorialType: TutorialType) = resetTutorial(tutorialType)

    /**
     * Writes false in both stores through `resetFlag`, so the flag stays false even if one store's
     * entry is later lost.
     */
    fun resetTutorial(tutorialType: TutorialType) {
        resetFlag(tutorialType.preferenceKey, false)
    }

    /**
     * Once the tutorial under [preferenceKey] has been shown, the one under [anotherKey] counts
     * as shown too.
     */
    fun syncTutorialKey(preferenceKey: String, anotherKey: String) {
        // Reading `preferenceKey` may copy it from the cached store as a side effect. When it
        // reads false, `anotherKey` is set false in both stores. When it reads true, nothing
        // changes.
        if (!isPrefEnabled(preferenceKey)) {
            resetFlag(anotherKey, false)
        }
    }

    /**
     * Returns `AppCompatDelegate.MODE_NIGHT_NO` until a mode is stored. The setter stores any Int
     * unchanged.
     */
    override fun getUiModeNightSetting(): Int {
        return preferences.getInt(KEY_IS_DARK_MODE, AppCompatDelegate.MODE_NIGHT_NO)
    }

    override fun setUiModeNightSetting(mode: Int) {
        preferences.edit {
            putInt(KEY_IS_DARK_MODE, mode)
        }
    }

    override fun getCaptureChartLandscapeMode(): Boolean {
        return preferences.getBoolean(KEY_LAST_CAPTURE_CHART_LANDSCAPE_MODE, false)
    }

    override fun setCaptureChartLandscapeMode(isLandscape: Boolean) {
        preferences.edit {
            putBoolean(KEY_LAST_CAPTURE_CHART_LANDSCAPE_MODE, isLandscape)
        }
    }

    /**
     * Pairs with `isFirstFenvoZaExport`, which defaults to true. After this call it returns false.
     */
    fun resetFirstFenvoZaFlag() {
        preferences.edit {
            putBoolean(KEY_IS_FIRST_CHART_SETTING_EXPORT, false)
        }
    }

    fun isFirstFenvoZaExport(): Boolean {
        return preferences.getBoolean(KEY_IS_FIRST_CHART_SETTING_EXPORT, true)
    }

    override fun getPostFeedLayoutV2(): Boolean {
        return preferences.getBoolean(KEY_IS_POST_FEED_LAYOUT_V2, false)
    }

    override fun setPostFeedLayoutV2(isPostFeedLayoutV2: Boolean) {
        preferences.edit {
            putBoolean(KEY_IS_POST_FEED_LAYOUT_V2, isPostFeedLayoutV2)
        }
    }

    /**
     * Both "first following" flags start true, and their clear methods only ever store false.
     */
    override fun isFirstUserFollowing() = preferences.getBoolean(IS_FIRST_USER_FOLLOWING, true)

    override fun clearFirstUserFollowing() {
        preferences.edit {
            putBoolean(IS_FIRST_USER_FOLLOWING, false)
        }
    }

    override fun isFirstHashtagFollowing() = preferences.getBoolean(IS_FIRST_HASHTAG_FOLLOWING, true)

    override fun clearFirstHashtagFollowing() {
        preferences.edit {
            putBoolean(IS_FIRST_HASHTAG_FOLLOWING, false)
        }
    }

    /**
     * Same read-then-copy pattern as `isPrefEnabled`, written out for this key.
     */
    fun getStockAnalyzeFirstLaunch(): Boolean {
        return if (preferences.contains(KEY_STOCK_ANALYZE_FIRST_LAUNCH)) {
            preferences.getBoolean(KEY_STOCK_ANALYZE_FIRST_LAUNCH, true)
        } else {
            preferenceSource.cachedPreferences.getBoolean(KEY_STOCK_ANALYZE_FIRST_LAUNCH, true).also {
                preferences.edit {
                    putBoolean(KEY_STOCK_ANALYZE_FIRST_LAUNCH, it)
                }
            }
        }
    }

    fun clearStockAnalyzeFirstLaunch() {
        preferences.edit {
            putBoolean(KEY_STOCK_ANALYZE_FIRST_LAUNCH, false)
        }
    }

    override fun isMoreTabEventClicked() = preferences.getBoolean(IS_MORE_TAB_EVENT_CLICKED, false)

    override fun setMoreTabEventClicked() {
        preferences.edit {
            putBoolean(IS_MORE_TAB_EVENT_CLICKED, true)
        }
    }

    /**
     * Always reads the entry for tab 1, so only `removeMainTabBadge(1)` turns this false. Example:
     * `removeMainTabBadge(1)` writes "KEY_SHOW_MAIN_TAB_NEW_BADGE_1" = false, while other tab
     * numbers write keys this getter never reads.
     */
    override fun getMainTabBadge() = preferences.getBoolean(KEY_SHOW_MAIN_TAB_NEW_BADGE + 1, true)

    override fun removeMainTabBadge(tab: Int) {
        preferences.edit {
            putBoolean(KEY_SHOW_MAIN_TAB_NEW_BADGE + tab, false)
        }
    }

    /**
     * One key per code and time, e.g. "XYZ" at 1000 →
     * "KEY_IS_APPLIED_USA_REAL_TIME_WITH_LIMIT_PRICE_ALARM_XYZ_1000". Entries for earlier times
     * are not removed.
     */
    fun setRealtimeLimitAlarmApplied(code: String, appliedAt: Long) {
        preferences.edit {
            putBoolean(IS_APPLIED_USA_REAL_TIME_WITH_LIMIT_PRICE_ALARM + "_" + code + "_" + appliedAt, true)
        }
    }

    /**
     * A check with a different `appliedAt` builds a new key, so it reads false until that exact
     * pair is set.
     */
    fun isRealtimeLimitAlarmApplied(code: String, appliedAt: Long): Boolean {
        return preferences.getBoolean(IS_APPLIED_USA_REAL_TIME_WITH_LIMIT_PRICE_ALARM + "_" + code + "_" + appliedAt, false)
    }

    override fun getLimitPriceAlarmPopupOnOff(): Boolean {
        return preferences.getBoolean(LIMIT_PRICE_ALARM_POPUP_ONOFF, false)
    }

    override fun setLimitPriceAlarmPopupOnOff(isOn: Boolean) {
        preferences.edit {
            putBoolean(LIMIT_PRICE_ALARM_POPUP_ONOFF, isOn)
        }
    }

    override fun getLimitPriceAlarmFirstPopupOnOff(): Boolean {
        return preferences.getBoolean(FIRST_LIMIT_PRICE_ALARM_POPUP_ONOFF, true)
    }

    override fun setLimitPriceAlarmFirstPopupOnOff(isOn: Boolean) {
        preferences.edit {
            putBoolean(FIRST_LIMIT_PRICE_ALARM_POPUP_ONOFF, false)
        }
    }

    /**
     * Returns null when nothing is stored. Storing null removes the entry.
     */
    override fun getSettingIdentityVerificationBottomSheetVisible(): String? {
        return preferences.getString(SETTING_IDENTITY_VERIFICATION_BOTTOM_SHEET_VISIBLE, null)
    }

    override fun setSettingIdentityVerificationBottomSheetVisible(key: String?) {
        preferences.edit {
            putString(SETTING_IDENTITY_VERIFICATION_BOTTOM_SHEET_VISIBLE, key)
        }
    }

    override fun isActivityEmbeddingSplitScreen(): Boolean {
        return preferences.getBoolean(KEY_ACTIVITY_EMBEDDING_SPLIT_SCREEN, true)
    }

    override fun setActivityEmbeddingSplitScreen(enabled: Boolean) {
        preferences.edit {
            putBoolean(KEY_ACTIVITY_EMBEDDING_SPLIT_SCREEN, enabled)
        }
    }

    override fun getSpnLastNoticeId(): Long {
        return preferences.getLong(KEY_SPN_LAST_NOTICE_ID, 0)
    }

    override fun setSpnLastNoticeId(id: Long) {
        preferences.edit {
            putLong(KEY_SPN_LAST_NOTICE_ID, id)
        }
    }

    override fun getLastFloatingBannerId(): String? {
        return preferences.getString(KEY_LAST_FLOATING_BANNER_ID, null)
    }

    override fun setLastFloatingBannerId(bannerId: String?) {
        preferences.edit {
            putString(KEY_LAST_FLOATING_BANNER_ID, bannerId)
        }
    }

    override fun isOverlayGuideEnabled(): Boolean {
        return preferences.getBoolean(KEY_OVERLAY_GUIDE_ENABLED, true)
    }

    override fun setOverlayGuideEnabled(enabled: Boolean) {
        preferences.edit {
            putBoolean(KEY_OVERLAY_GUIDE_ENABLED, enabled)
        }
    }

    override fun getFloatingBannerHideUntil(): Long {
        return preferences.getLong(KEY_FLOATING_BANNER_HIDE_UNTIL, 0)
    }

    override fun setFloatingBannerHideUntil(time: Long) {
        preferences.edit {
            putLong(KEY_FLOATING_BANNER_HIDE_UNTIL, time)
        }
    }

    /**
     * The move from the cached store runs before every read, so values kept under the old keys are
     * returned here on the first call.
     */
    override fun getSamsungEtfData(): String? {
        migrateEtfCache()
        return preferences.getString(KEY_SAMSUNG_ETF_STOCKS_DATA, null)
    }

    override fun setSamsungEtfData(data: String?) {
        preferences.edit {
            putString(KEY_SAMSUNG_ETF_STOCKS_DATA, data)
        }
    }

    /**
     * -1 marks "never stored", distinct from any timestamp a caller writes.
     */
    override fun getSamsungEtfUpdateTimestamp(): Long = preferences.getLong(KEY_SAMSUNG_ETF_STOCKS_UPDATE_TIMESTAMP, -1)

    override fun setSamsungEtfUpdateTimestamp(timestamp: Long) {
        preferences.edit {
            putLong(KEY_SAMSUNG_ETF_STOCKS_UPDATE_TIMESTAMP, timestamp)
        }
    }

    /**
     * -1 when no timestamp has been stored, the same convention as the ETF timestamp.
     */
    fun getOrderbookBridgeTimestamp(): Long {
        return preferences.getLong(LAST_ORDERBOOK_BRIDGE_SHOWN_TIMESTAMP, -1)
    }

    fun setOrderbookBridgeTimestamp(time: Long) {
        preferences.edit {
            putLong(LAST_ORDERBOOK_BRIDGE_SHOWN_TIMESTAMP, time)
        }
    }

    /**
     * The default and the `?:` keep this non-null.
     */
    fun getOrdebookBridgeServiceId(): String {
        return preferences.getString(LAST_ORDERBOOK_BRIDGE_SHOWN_SERVICE_ID, "") ?: ""
    }

    fun setOrderbookServiceId(serviceId: String) {
        preferences.edit {
            putString(LAST_ORDERBOOK_BRIDGE_SHOWN_SERVICE_ID, serviceId)
        }
    }

    /**
     * Copies the old ETF entries from the cached store into `preferences` under the new keys, then
     * deletes the old ones, so later calls return at the first check.
     */
    private fun migrateEtfCache() {
        val cachedPrefs = preferenceSource.cachedPreferences

        // 구버전 캐시가 없으면 마이그레이션하지 않음
        if (!cachedPrefs.contains(KEY_LAST_UPDATE_TIMESTAMP_V2) &&
            !cachedPrefs.contains(KEY_CACHE_ETF_STOCKS_FOR_INDICES_V2)
        ) {
            return
        }

        // 구버전 캐시를 새로운 key로 마이그레이션
        val samsungEtfData = cachedPrefs.getString(KEY_CACHE_ETF_STOCKS_FOR_INDICES_V2, "")
        val updateTimestamp = cachedPrefs.getLong(KEY_LAST_UPDATE_TIMESTAMP_V2, 0L)

        // These writes overwrite any values already under the new keys.
        setSamsungEtfData(samsungEtfData)
        setSamsungEtfUpdateTimestamp(updateTimestamp)

        // 구버전 캐시 삭제
        cachedPrefs.edit {
            this.remove(KEY_CACHE_ETF_STOCKS_FOR_INDICES_V2)
            this.remove(KEY_LAST_UPDATE_TIMESTAMP_V2)
        }
    }

    /**
     * Uses the same prefix+name key as `isRealtimeAlarmEnabled`, so that check returns false
     * afterwards for a non-empty name.
     */
    fun resetRealtimeAlarm(name: String) {
        preferences.edit {
            putBoolean(KEY_REALTIME_TRADE_ALARM_ACCOUNT+name, false)
        }
    }

    /**
     * Calling `clear()` on this class does nothing.
     */
    override fun clear() {
    }

    /**
     * `super.clear()` calls PreferenceHost's `clear` directly, skipping the empty override above.
     */
    fun clearAll() {
        super.clear()
    }

    // The same settings under the names the screens call them by (they import this class as
    // GlobalPref / GlobalPreferences / GlobalPreference).
    fun refresh() = updateFirstStart()
    fun shouldShowTooltip(type: TooltipType): Boolean = isTooltipShown(type)
    fun setTooltipShown(type: TooltipType) = resetTooltip(type)
    fun markTooltipShown(type: TooltipType) = resetTooltip(type)
    fun markPermissionInfoShown() = setPermissionInfoShown()
    fun completeOnboarding() = setLoginOnboardingShown()
    /**
     * Getter form of `getStockAnalyzeFirstLaunch`, so it can copy the value from the cached store
     * on first read.
     */
    val shouldShowStockAnalyzeGuide: Boolean get() = getStockAnalyzeFirstLaunch()
    fun markStockAnalyzeGuideShown() = clearFirstLaunch()
    fun isCaptureChartLandscape(): Boolean = getCaptureChartLandscapeMode()
    fun setCaptureChartLandscape(isLandscape: Boolean) = setCaptureChartLandscapeMode(isLandscape)
    /**
     * Both names return the stored holiday map from `getHolidays`, including the empty-map
     * fallback.
     */
    fun lockScreenOption(): Map<String, BusinessDateHoliday> = getHolidays()
    fun marketStateMap(): Map<String, BusinessDateHoliday> = getHolidays()
    /** Tab 1 is the community tab; its badge stays until the tab is visited. */
    fun hasNewCommunity(): Boolean = getMainTabBadge()
    /**
     * Any position is accepted, but only position 1 affects `hasNewCommunity`.
     */
    fun markTabVisited(position: Int) = removeMainTabBadge(position)
    fun isPriceAlarmPopupEnabled(): Boolean = getLimitPriceAlarmPopupOnOff()
    /**
     * Reads the activity-embedding split-screen flag, which defaults to true.
     */
    val isRealtimeEnabled: Boolean get() = isActivityEmbeddingSplitScreen()
    fun hasPendingFenvoZaExport(): Boolean = isFirstFenvoZaExport()
    /**
     * Both aliases return the same first-export flag, true until `resetFirstFenvoZaFlag` runs.
     */
    fun isFenvoZaExportNew(): Boolean = isFirstFenvoZaExport()

    companion object {
        const val DEFAULT_COUNT = 8

        /** Numeric-keyed call: (-914819141, 914819150) clears the export dialog's first-time flag. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key1: Int, key2: Int, key3: Int) {
            // Only `key1` selects the action; `key2` and `key3` play no part apart from the error
            // text. `args[0]` must be an `AppPreferences`, otherwise the cast throws
            // `ClassCastException`.
            when (key1) {
                -914819141 -> (args[0] as AppPreferences).resetFirstFenvoZaFlag()
                else -> throw IllegalArgumentException("AppPreferences.dispatch: unknown key $key1/$key2")
            }
        }

        // The store's file name, returned by `getPreferenceFileName`.
        private const val PREFERENCE_FILE_NAME = "com.torlavia.stockplus.global"
        private const val KEY_FIRST_START = "KEY_FIRST_START"
        private const val KEY_VISIT_PERMISSION_INFO = "key_visit_permission_info"
        private const val KEY_STOCK_ANALYZE_FIRST_LAUNCH = "key_stock_analyze_first_launch"
        private const val SHOWN_RANKING_INFO = "SHOWN_RANKING_INFO"
        private const val KEY_IS_FOLDABLE_DEVICE = "key_is_foldable_device"
        private const val KEY_IS_FOLD_DEVICE = "key_is_fold_device"
        private const val KEY_CRIX_MASTER_CHECKSUM = "KEY_CRIX_MASTER_CHECKSUM"
        private const val KEY_IS_SHOWN_UPBIT_ORDER_BOTTOM_SHEET = "KEY_IS_SHOWN_UPBIT_ORDER_BOTTOM_SHEET"
        private const val KEY_LOGIN_ONBOARDING_INFO = "key_login_onboarding_info"
        private const val USA_REALTIME_BOTTOMSHEET_HIDE_TIME = "key_usa_realtie_bottomsheet_hide_time_sec"
        private const val SHOWN_ISSUE_CHECK_ALARM_PERMISSION = "KEY_IS_SHOWN_ISSUE_CHECK_ALARM_PERMISSION"
        private const val KEY_LAST_UPDATE_TIMESTAMP_V2 = "KEY_LAST_UPDATE_TIMESTAMP_v2"
        private const val KEY_CACHE_ETF_STOCKS_FOR_INDICES_V2 = "KEY_CACHE_ETF_STOCKS_FOR_INDICES_v2"
        private const val KEY_SAMSUNG_ETF_STOCKS_DATA = "KEY_SAMSUNG_ETF_STOCKS_DATA"
        private const val KEY_SAMSUNG_ETF_STOCKS_UPDATE_TIMESTAMP = "KEY_SAMSUNG_ETF_STOCKS_UPDATE_TIMESTAMP"
        private const val SPKEY_HOLIDAY = "KEY_HOLIDAY"
        private const val KEY_REALTIME_TRADE_ALARM_ACCOUNT = "key_realtime_trade_alarm_account"
        private const val KEY_NEWS_BADGE = "key_news_badge"
        private const val KEY_LAST_TEXT_CHAT_GPT = "key_last_text_chat_gpt"
        private const val KEY_SHOW_MAIN_TAB_NEW_BADGE = "KEY_SHOW_MAIN_TAB_NEW_BADGE_"
        private const val LAST_ORDERBOOK_BRIDGE_SHOWN_TIMESTAMP = "KEY_LAST_ORDERBOOK_BRIDGE_SHOWN_TIMESTAMP"
        private const val LAST_ORDERBOOK_BRIDGE_SHOWN_SERVICE_ID = "KEY_LAST_ORDERBOOK_BRIDGE_SHOWN_SERVICE_ID"
        private const val KEY_IS_DARK_MODE = "key_is_dark_mode"
        private const val KEY_LAST_CAPTURE_CHART_LANDSCAPE_MODE = "key_last_capture_chart_landscape_mode"
        private const val KEY_IS_POST_FEED_LAYOUT_V2 = "KEY_IS_POST_FEED_LAYOUT_V2"
        private const val KEY_IS_FIRST_CHART_SETTING_EXPORT = "KEY_IS_FIRST_CHART_SETTING_EXPORT"
        private const val SETTING_IDENTITY_VERIFICATION_BOTTOM_SHEET_VISIBLE =
            "SETTING_IDENTITY_VERIFICATION_BOTTOM_SHEET_VISIBLE"
        private const val IS_APPLIED_USA_REAL_TIME_WITH_LIMIT_PRICE_ALARM =
            "KEY_IS_APPLIED_USA_REAL_TIME_WITH_LIMIT_PRICE_ALARM"
        private const val LIMIT_PRICE_ALARM_POPUP_ONOFF = "key_limit_price_alarm_popup_on_off"
        private const val FIRST_LIMIT_PRICE_ALARM_POPUP_ONOFF = "key_first_limit_price_popup_on_off"
        private const val IS_FIRST_USER_FOLLOWING = "isFirstUserFollowing"
        private const val IS_FIRST_HASHTAG_FOLLOWING = "isFirstHashtagFollowing"
        private const val KEY_LAST_FLOATING_BANNER_ID = "KEY_LAST_FLOATING_BANNER_ID"
        private const val KEY_FLOATING_BANNER_HIDE_UNTIL = "KEY_FLOATING_BANNER_HIDE_UNTIL"
        private const val KEY_OVERLAY_GUIDE_ENABLED = "KEY_OVERLAY_GUIDE_ENABLED"
        private const val KEY_ACTIVITY_EMBEDDING_SPLIT_SCREEN = "key_activity_embedding_split_screen"
        private const val KEY_SPN_LAST_NOTICE_ID = "KEY_SPN_LAST_NOTICE_ID"
        private const val IS_MORE_TAB_EVENT_CLICKED = "KEY_IS_MORE_TAB_EVENT_CLICKED"

        // Passed as the second argument to the reflected per-char method in `decryptString`.
        private var cipherKey = 1398395486
        private val encodedBytes = byteArrayOf()

        // Builds a string from encoded chars: shift, per-char transform, optional rotation and reversal
        private fun decryptString(offset: Int, rotation: Int, reverse: Boolean, length: Int, encoded: CharArray): String {
            // Requires `encoded.size >= length` and `0 <= rotation <= length`; otherwise the
            // indexing or `arraycopy` throws.
            try {
                val state = CipherState()
                var chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    state.current = encoded[state.index]
                    // Each char is first shifted by `offset`, e.g. offset 3 on code 65 gives code
                    // 68, before the reflected method replaces it.
                    chars[state.index] = (offset + state.current.code).toChar()
                    val position = state.index
                    // The reflected method is looked up once and kept in
                    // `ReflectionHelper.methodCache` under a fixed int, so later chars and calls
                    // skip the class load and `getMethod`.
                    var method = ReflectionHelper.methodCache.get(-126473159)
                    if (method == null) {
                        val cls = ReflectionHelper.loadClass(655, 59, 11422.toChar()) as Class<*>
                        method = cls.getMethod(
                            decodeName(0, 0, -1),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionHelper.methodCache.put(-126473159, method)
                    }
                    chars[position] = (method as Method).invoke(null, chars[position].code, cipherKey) as Char
                    // `state.index` is advanced only here, so this loop ends only if `advance`
                    // moves it forward.
                    advance(state)
                }
                // Left rotation by `rotation`: chars before it move to the end. Example with
                // length 5 and rotation 2: "abcde" → "cdeab".
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                }
                // Reversal comes after rotation, so the example above becomes "baedc".
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = chars[length - state.index - 1]
                        advance(state)
                    }
                    chars = reversed
                }
                return String(chars)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method, so the cause is
                // rethrown. Callers then see the original exception rather than the wrapper.
                throw e.cause ?: e
            }
        }

        // Moves the cipher state on to the next position
        private fun advance(state: CipherState) {
            // Looked up once and cached the same way as the per-char method, under its own key.
            var method = ReflectionHelper.methodCache.get(-582734498)
            if (method == null) {
                method = (ReflectionHelper.loadClass(1466, 38, 0.toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionHelper.methodCache.put(-582734498, method)
            }
            (method as Method).invoke(null, state, state)
        }

        // Builds a string from a running sum: it starts at `107 - 2 * seed`, stores each value as
        // one byte, then adds the next byte of `encodedBytes`. Each byte becomes a char in 0..255.
        private fun decodeName(seed: Byte, count: Int, start: Short): String {
            var value = 107 - seed * 2
            var position = start + 4
            val size = count * 2
            val source = encodedBytes
            val result = ByteArray(1 - size)
            val last = 0 - size
            if (source == null) {
                value += position
            }
            var index = 0
            // The loop returns when `index` reaches `last` (`-2 * count`), after which the result
            // array has been filled.
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                index++
                value += source[position]
            }
        }
    }
}
