/*
 * Stores the app's settings, one-time flags, sync timestamps and cached strings in one
 * SharedPreferences file, and exposes them through SettingStore and common.AssetDisplaySettings.
 * Most getters read a single key with a fixed default, and each setter writes that key through the
 * core-ktx edit block. The class caches nothing itself, so every call goes to the preferences.
 * Some keys are reached by more than one method: the lock-screen and group-id aliases delegate to
 * the main accessors, and shouldShowFirstScreenSetting reads the raw keys of several other
 * accessors. The favorite group id getter moves a legacy int key to a long key on first read, and
 * the post-signup state is kept as Gson JSON.
 */
package o

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.torlavia.stockplus.core.model.setting.DetailFirstScreenType
import com.torlavia.stockplus.core.model.setting.UsaStockTickerType
import javax.inject.Inject as InjectConstructor
import o.GsonProvider as JsonConverter

/**
 * Key strings are inline literals, and some are repeated across methods, such as in
 * shouldShowFirstScreenSetting. A key renamed in one place but not another makes that reader fall
 * back to its default and ignore the stored value.
 */
class SettingPreferences @InjectConstructor constructor(private val context: Context) : BasePreferences(context), SettingStore,
    common.AssetDisplaySettings {
    companion object {
        const val FIXED_VALUE = 8
    }
    /**
     * Resolves to the package name plus _preferences, the same file name Android's default shared
     * preferences use, so values written through that default file are visible here as well.
     */
    override val preferenceFileName: String get() {
        return context.packageName + "_preferences"
    }

    /**
     * Defaults to true, so a user who never opened the tab counts as a first visit. The only
     * writer here is dismissFirstFavoriteAssetGroupSocialTab, which only stores false, so once
     * dismissed the value stays false.
     */
    override fun isFirstFavoriteAssetGroupSocialTab(): Boolean {
        return preferences.getBoolean(
            "KEY_IS_FIRST_FAVORITE_ASSET_GROUP_SOCIAL_TAB",
            true,
        )
    }

    override fun dismissFirstFavoriteAssetGroupSocialTab() {
        // The core-ktx edit block applies the change asynchronously. The next read sees the new
        // value in memory at once, while the disk write happens later.
        preferences.edit {
            putBoolean("KEY_IS_FIRST_FAVORITE_ASSET_GROUP_SOCIAL_TAB", false)
        }
    }

    override fun isUsePasswordInHoldStockGroup(): Boolean {
        return preferences.getBoolean("setting_use_password_in_hold_stock_group", false)
    }

    override fun setUsePasswordInHoldStockGroup(value: Boolean) {
        preferences.edit {
            putBoolean("setting_use_password_in_hold_stock_group", value)
        }
    }

    /**
     * Defaults to true: newly added favorites go to the top until the user turns this off.
     */
    override fun isAddFavoritePositionToTop(): Boolean {
        return preferences.getBoolean("SETTING_ADD_FAVORITE_POSITION_TO_TOP", true)
    }

    override fun setAddFavoritePositionToTop(value: Boolean) {
        preferences.edit {
            putBoolean("SETTING_ADD_FAVORITE_POSITION_TO_TOP", value)
        }
    }

    fun isRegardAssetOnboarding(): Boolean {
        return preferences.getBoolean("KEY_REGARD_ASSET_ONBOARDING", false)
    }

    override fun setRegardAssetOnboarding(value: Boolean) {
        preferences.edit {
            putBoolean("KEY_REGARD_ASSET_ONBOARDING", value)
        }
    }

    /**
     * Same one-way pattern as the social tab flag: it starts true, and the matching dismiss method
     * is the only writer, storing false. The done dialog below works the same way.
     */
    override fun isShowChartAnalysisWarningDoingDialog(): Boolean {
        return preferences.getBoolean("SHOW_CHART_ANALYSIS_WARNING_DOING_DIALOG", true)
    }

    override fun dismissChartAnalysisWarningDoingDialog() {
        preferences.edit {
            putBoolean("SHOW_CHART_ANALYSIS_WARNING_DOING_DIALOG", false)
        }
    }

    override fun isShowChartAnalysisWarningDoneDialog(): Boolean {
        return preferences.getBoolean("SHOW_CHART_ANALYSIS_WARNING_DONE_DIALOG", true)
    }
    override fun dismissChartAnalysisWarningDoneDialog() {
        preferences.edit {
            putBoolean("SHOW_CHART_ANALYSIS_WARNING_DONE_DIALOG", false)
        }
    }
    /**
     * Defaults to true, so an untouched install reports a first visit to the asset detail social
     * tab.
     */
    fun isFirstAssetDetailSocialTab(): Boolean {
        return preferences.getBoolean("KEY_IS_FIRST_ASSET_DETAIL_SOCIAL_TAB", true)
    }

    fun setFirstAssetDetailSocialTab(value: Boolean) {
        preferences.edit {
            putBoolean("KEY_IS_FIRST_ASSET_DETAIL_SOCIAL_TAB", false)
        }
    }

    /**
     * Only ever stores true, and this class has no getter for this key.
     */
    fun setNeedShowProfileModifyFragment() {
        preferences.edit {
            putBoolean("SHARED_PREFERENCES_KEY_NEED_SHOW_PROFILE_MODIFY_FRAGMENT", true)
        }
    }

    /**
     * With the lock screen defaults, enabling the lock screen starts with profit and holdings
     * shown (both default true) and without the wifi-only restriction (default false).
     */
    override fun isEnableLockscreen(): Boolean {
        return preferences.getBoolean("enable_lockscreen", false)
    }
    override fun setEnableLockscreen(value: Boolean) {
        preferences.edit {
            putBoolean("enable_lockscreen", value)
        }
    }
    fun isEnableLockscreenOnlyWithWifi(): Boolean {
        return preferences.getBoolean("enable_lockscreen_only_with_wifi", false)
    }

    fun setEnableLockscreenOnlyWithWifi(value: Boolean) {
        preferences.edit {
            putBoolean("enable_lockscreen_only_with_wifi", value)
        }
    }

    fun isLockscreenProfitEnabled(): Boolean {
        return preferences.getBoolean("lockscreen_profit_enable", true)
    }

    fun setLockscreenProfitEnabled(value: Boolean) {
        preferences.edit {
            putBoolean("lockscreen_profit_enable", value)
        }
    }
    fun isEnableLockscreenHoldStock(): Boolean {
        return preferences.getBoolean("enable_lockscreen_hold_stock", true)
    }
    fun setEnableLockscreenHoldStock(value: Boolean) {
        preferences.edit {
            putBoolean("enable_lockscreen_hold_stock", value)
        }
    }
    /** Remembers that the lockscreen was turned on at least once; the settings screen never clears it. */
    fun setLockscreenUsed(value: Boolean) {
        preferences.edit {
            putBoolean("lockscreen_used", value)
        }
    }
    /**
     * Starts enabled. disableImportHoldingGroup only ever writes false, so this class offers no
     * way back once it is disabled.
     */
    override fun isImportHoldingGroupEnable(): Boolean {
        return preferences.getBoolean("KEY_IS_IMPORT_HOLDING_GROUP_ENABLE", true)
    }
    override fun disableImportHoldingGroup() {
        preferences.edit {
            putBoolean("KEY_IS_IMPORT_HOLDING_GROUP_ENABLE", false)
        }
    }
    /**
     * -1L marks a setting that was never modified, which keeps it apart from any real millisecond
     * timestamp, since those are zero or greater.
     */
    override fun getSettingLastModifiedAt(): Long {
        return preferences.getLong("key_setting_last_modified_at", -1L)
    }
    override fun setSettingLastModifiedAt(value: Long) {
        preferences.edit {
            putLong("key_setting_last_modified_at", value)
        }
    }
    fun isStockAnalyzeAlarmSetting(): Boolean {
        return preferences.getBoolean("stock_analyze_alarm_setting", false)
    }
    fun setStockAnalyzeAlarmSetting(value: Boolean) {
        preferences.edit {
            putBoolean("stock_analyze_alarm_setting", value)
        }
    }
    fun isStockAnalyzeShareSetting(): Boolean {
        return preferences.getBoolean("stock_analyze_share_setting", false)
    }
    fun setStockAnalyzeShareSetting(value: Boolean) {
        preferences.edit {
            putBoolean("stock_analyze_share_setting", value)
        }
    }
    fun isReEnabled(): Boolean {
        return preferences.getBoolean("re_ena", false)
    }
    fun setReEnabled(value: Boolean) {
        preferences.edit {
            putBoolean("re_ena", value)
        }
    }
    override fun getFavoriteStockLastViewPageGroupId(): Long {
        // Migrates the legacy int value to the long group id key
        return if (preferences.contains("FAVORITE_STOCK_LAST_VIEW_PAGE_KEY2")) {
            // -100 matches the default the else branch uses for the long key, so both branches
            // agree on the value meaning no group is stored.
            val oldValue = preferences.getInt("FAVORITE_STOCK_LAST_VIEW_PAGE_KEY2", -100)

            // The legacy key is removed and the long key written in one edit, so later calls take
            // the else branch. For example, a stored legacy 3 returns 3L now, and every later call
            // reads 3L from the long key.
            preferences.edit {
                remove("FAVORITE_STOCK_LAST_VIEW_PAGE_KEY2")
                putLong("FAVORITE_STOCK_LAST_VIEW_PAGE_GROUP_ID", oldValue.toLong())
            }
            oldValue.toLong()
        } else {
            preferences.getLong("FAVORITE_STOCK_LAST_VIEW_PAGE_GROUP_ID", -100L)
        }
    }
    override fun setFavoriteStockLastViewPageGroupId(value: Long) {
        preferences.edit {
            putLong("FAVORITE_STOCK_LAST_VIEW_PAGE_GROUP_ID", value)
        }
    }
    /**
     * Reads 0L until a first-run timestamp has been stored, so a caller can use 0 to tell that
     * none was recorded.
     */
    override fun getFirstTimestampRunningApp(): Long {
        return preferences.getLong("KEY_FIRST_TIMESTAMP_RUNNING_APP", 0L)
    }

    override fun setFirstTimestampRunningApp(value: Long) {
        preferences.edit { putLong("KEY_FIRST_TIMESTAMP_RUNNING_APP", value) }
    }

    /**
     * Like the first-run timestamp, this is 0L until the close button time is first stored.
     */
    override fun getLastTimestampClickedClose(): Long {
        return preferences.getLong("KEY_LAST_TIMESTAMP_CLICKED_CLOSE", 0L)
    }

    override fun setLastTimestampClickedClose(value: Long) {
        preferences.edit { putLong("KEY_LAST_TIMESTAMP_CLICKED_CLOSE", value) }
    }

    override fun isClickedNoMore(): Boolean {
        return preferences.getBoolean("KEY_CLICKED_NO_MORE", false)
    }

    override fun setClickedNoMore(value: Boolean) {
        preferences.edit { putBoolean("KEY_CLICKED_NO_MORE", value) }
    }
    override fun isHideUnlistedAndSmallCoin(): Boolean {
        return preferences.getBoolean("KEY_HIDE_UNLISTED_AND_SMALL_COIN", false)
    }

    override fun setHideUnlistedAndSmallCoin(value: Boolean) {
        preferences.edit { putBoolean("KEY_HIDE_UNLISTED_AND_SMALL_COIN", value) }
    }

    /** The asset lists hide small and unsupported digital assets under this one setting. */
    override fun isSmallAssetHidden(): Boolean = isHideUnlistedAndSmallCoin()
    override fun isDisableScreenOffInExecuting(): Boolean {
        return preferences.getBoolean("desable_screen_off_in_executing", false)
    }

    override fun setDisableScreenOffInExecuting(value: Boolean) {
        preferences.edit { putBoolean("desable_screen_off_in_executing", value) }
    }

    /**
     * The favorite earning, price volume and evaluated rate displays below all default to true, so
     * they are shown until switched off.
     */
    override fun isDisplayFavoriteEarning(): Boolean {
        return preferences.getBoolean("display_favorite_earning", true)
    }

    override fun setDisplayFavoriteEarning(value: Boolean) {
        preferences.edit { putBoolean("display_favorite_earning", value) }
    }

    override fun isDisplayPriceVolume(): Boolean {
        return preferences.getBoolean("display_price_volume", true)
    }

    override fun setDisplayPriceVolume(value: Boolean) {
        preferences.edit { putBoolean("display_price_volume", value) }
    }
    override fun isUseEvaluatedRateValue(): Boolean {
        return preferences.getBoolean("use_evaluated_rate_value", true)
    }

    override fun setUseEvaluatedRateValue(value: Boolean) {
        preferences.edit { putBoolean("use_evaluated_rate_value", value) }
    }
    override fun isSettingSimpleTradeHide(): Boolean {
        return preferences.getBoolean("setting_simple_trade_hide", false)
    }

    override fun setSettingSimpleTradeHide(value: Boolean) {
        preferences.edit { putBoolean("setting_simple_trade_hide", value) }
    }
    /**
     * Falls back to ORDERBOOK's key when nothing is stored and turns the string into the enum
     * through DetailFirstScreenType.fromKey. The setter stores value.key, so a round trip passes
     * through the same key strings.
     */
    override fun getStockDetailFirstScreen(): DetailFirstScreenType {
        val value = preferences.getString("stock_detail_first_screen", DetailFirstScreenType.ORDERBOOK.key)
        return DetailFirstScreenType.fromKey(value)
    }

    override fun setStockDetailFirstScreen(value: DetailFirstScreenType) {
        preferences.edit { putString("stock_detail_first_screen", value.key) }
    }

    /**
     * Stored as a Float with default 0f, so an unset firm charge reads as no charge.
     */
    override fun getSettingFirmCharge(): Float {
        return preferences.getFloat("setting_firm_charge", 0f)
    }

    override fun setSettingFirmCharge(value: Float) {
        preferences.edit { putFloat("setting_firm_charge", value) }
    }
    /**
     * The data version and the master and index timestamps below each read 0L until first stored.
     * A fresh install therefore reports the lowest possible version or time.
     */
    override fun getUnlistStockDataVersion(): Long {
        return preferences.getLong("unlist_stock_data_version", 0L)
    }

    override fun setUnlistStockDataVersion(value: Long) {
        preferences.edit { putLong("unlist_stock_data_version", value) }
    }
    override fun getKeyForexMasterTimestamp(): Long {
        return preferences.getLong("key_forex_master_timestamp", 0L)
    }

    override fun setKeyForexMasterTimestamp(value: Long) {
        preferences.edit { putLong("key_forex_master_timestamp", value) }
    }

    override fun getFutureMasterTimestamp(): Long {
        return preferences.getLong("future_master_timestamp", 0L)
    }

    override fun setFutureMasterTimestamp(value: Long) {
        preferences.edit { putLong("future_master_timestamp", value) }
    }

    override fun getKeyIndexInfoTimestamp(): Long {
        return preferences.getLong("key_index_info_timestamp", 0L)
    }

    override fun setKeyIndexInfoTimestamp(value: Long) {
        preferences.edit { putLong("key_index_info_timestamp", value) }
    }

    fun isSimulatedInvestmentRegistered(): Boolean {
        return preferences.getBoolean("simulated_investment_registered", false)
    }

    override fun setSimulatedInvestmentRegistered(value: Boolean) {
        preferences.edit { putBoolean("simulated_investment_registered", value) }
    }
    /**
     * An empty or absent string yields a fresh default AppMainAfterSignupState instead of an
     * attempt to parse it.
     */
    fun getBrazeAppMainAfterSignup(): AppMainAfterSignupState {
        val rawValue = preferences.getString("key_braze_appmain_after_signup", "")
        return if (rawValue.isNullOrEmpty()) {
            AppMainAfterSignupState()
        } else {
            return try {
                // The !! turns a null result from fromJson into an exception. That exception and
                // any parse error both land in the catch, so the caller always gets a state
                // object.
                JsonConverter.gson()
                    .fromJson(rawValue, AppMainAfterSignupState::class.java)!!
            } catch (e: Exception) {
                AppMainAfterSignupState()
            }
        }
    }
    /**
     * Serialises the whole state object with JsonConverter.gson(), the same converter the getter
     * parses with, so the stored JSON matches what the getter expects.
     */
    fun setBrazeAppMainAfterSignup(value: AppMainAfterSignupState) {
        preferences.edit {
            putString(
                "key_braze_appmain_after_signup", JsonConverter.gson().toJson(value))
        }
    }

    /**
     * Whether the ceremony sheet for the first registered favourite asset is still to be shown;
     * it is shown once, then cleared.
     */
    fun isFirstFavoriteCeremonyPending(): Boolean {
        // Defaults to true, so the sheet is pending on a fresh install until a caller stores
        // false.
        return preferences.getBoolean("KEY_FIRST_FAVORITE_CEREMONY_PENDING", true)
    }

    fun setFirstFavoriteCeremonyPending(value: Boolean) {
        preferences.edit { putBoolean("KEY_FIRST_FAVORITE_CEREMONY_PENDING", value) }
    }

    fun isUpbitTokenExpired(): Boolean {
        return preferences.getBoolean("KEY_UPBIT_TOKEN_EXPIRED", false)
    }

    fun setUpbitTokenExpired(value: Boolean) {
        preferences.edit { putBoolean("KEY_UPBIT_TOKEN_EXPIRED", value) }
    }

    fun isShownUpbitSyncTokenExpiredPopup(): Boolean {
        return preferences.getBoolean("KEY_SHOWN_UPBIT_SYNC_TOKEN_EXPIRED_POPUP", false)
    }

    fun setShownUpbitSyncTokenExpiredPopup(value: Boolean) {
        preferences.edit { putBoolean("KEY_SHOWN_UPBIT_SYNC_TOKEN_EXPIRED_POPUP", value) }
    }
    /**
     * Falls back to NAME_PLUS_TICKER's key when unset and maps the stored string through
     * UsaStockTickerType.fromKey. The setter stores value.key to match.
     */
    override fun getUsaStockTickerViewType(): UsaStockTickerType {
        val value = preferences.getString("key_usa_stock_ticker_view_type", UsaStockTickerType.NAME_PLUS_TICKER.key)
        return UsaStockTickerType.fromKey(value)
    }

    override fun setUsaStockTickerViewType(value: UsaStockTickerType) {
        preferences.edit { putString("key_usa_stock_ticker_view_type", value.key) }
    }
    /**
     * Both force-sync times default to 0L, so before any sync has been recorded the elapsed time
     * since the last sync counts from the epoch.
     */
    fun getLastFavoriteAssetForceSyncTime(): Long {
        return preferences.getLong("key_last_favorite_asset_force_sync_time", 0L)
    }

    fun setLastFavoriteAssetForceSyncTime(value: Long) {
        preferences.edit { putLong("key_last_favorite_asset_force_sync_time", value) }
    }

    fun getLastMasterForceSyncTime(): Long {
        return preferences.getLong("key_last_master_force_sync_time", 0L)
    }

    fun setLastMasterForceSyncTime(value: Long) {
        preferences.edit { putLong("key_last_master_force_sync_time", value) }
    }

    /**
     * Defaults to false, so the extra favorite asset info stays hidden until enabled.
     */
    override fun isFavoriteAssetExtraInfoVisible(): Boolean {
        return preferences.getBoolean("key_favorite_asset_extra_info_visible", false)
    }

    override fun setFavoriteAssetExtraInfoVisible(value: Boolean) {
        preferences.edit { putBoolean("key_favorite_asset_extra_info_visible", value) }
    }
    /**
     * Defaults to false, so the division mark is not displayed until switched on.
     */
    override fun isDisplayKosdaqDivisionMark(): Boolean {
        return preferences.getBoolean("display_kosdaq_division_mark", false)
    }

    override fun setDisplayKosdaqDivisionMark(value: Boolean) {
        preferences.edit { putBoolean("display_kosdaq_division_mark", value) }
    }

    /**
     * Kept as an Int number of seconds, not a Long in milliseconds like the other timestamps here.
     * It is 0 until first stored.
     */
    override fun getStockTradeSmsLastReceivedTimeInSeconds(): Int {
        return preferences.getInt("stock_trade_sms_last_received_time_in_seconds", 0)
    }

    override fun setStockTradeSmsLastReceivedTimeInSeconds(value: Int) {
        preferences.edit { putInt("stock_trade_sms_last_received_time_in_seconds", value) }
    }
    /**
     * -1 marks that no MMS id has been stored yet.
     */
    override fun getLastFetchMmsId(): Int {
        return preferences.getInt("key_last_fetch_mms_id", -1)
    }

    override fun setLastFetchMmsId(value: Int) {
        preferences.edit { putInt("key_last_fetch_mms_id", value) }
    }

    /**
     * The elvis operator guards the nullable result of getString, so callers always get a non-null
     * String, which is empty when unset. The other string getters below do the same.
     */
    override fun getLastSecuritiesFirmsKey(): String {
        return preferences.getString("last_securities_firms_key", "") ?: ""
    }

    override fun setLastSecuritiesFirmsKey(value: String) {
        preferences.edit { putString("last_securities_firms_key", value) }
    }
    override fun getLastSimulatedInvestKey(): String {
        return preferences.getString("last_simulated_invest_key", "") ?: ""
    }

    override fun setLastSimulatedInvestKey(value: String) {
        preferences.edit { putString("last_simulated_invest_key", value) }
    }
    override fun getLastUsaKey(): String {
        return preferences.getString("last_usa_key", "") ?: ""
    }

    override fun setLastUsaKey(value: String) {
        preferences.edit { putString("last_usa_key", value) }
    }
    override fun getLastUpdateSecuritiesFirmsTradingV5(): String {
        return preferences.getString("last_update_securities_firms_trading_v5", "") ?: ""
    }

    override fun setLastUpdateSecuritiesFirmsTradingV5(value: String) {
        preferences.edit { putString("last_update_securities_firms_trading_v5", value) }
    }
    override fun getSecuritiesData(): String {
        return preferences.getString("SECURITIES_DATA", "") ?: ""
    }

    override fun setSecuritiesData(value: String) {
        preferences.edit { putString("SECURITIES_DATA", value) }
    }

    /**
     * Unlike the other string getters, this returns null when unset. Passing null to putString
     * removes the key, so setLastFcmToken(null) brings back the unset state.
     */
    override fun getLastFcmToken(): String? {
        return preferences.getString("LAST_FCM_TOKEN", null)
    }

    override fun setLastFcmToken(value: String?) {
        preferences.edit { putString("LAST_FCM_TOKEN", value) }
    }
    override fun getExitDialogDataRaw(): String {
        return preferences.getString("exit_dialog_data_raw", "") ?: ""
    }

    override fun setExitDialogDataRaw(value: String) {
        preferences.edit { putString("exit_dialog_data_raw", value) }
    }
    /**
     * Falls back to an empty HashSet both as the default and when getStringSet returns null, so
     * callers never see null.
     */
    override fun getExitDialogItemIdSet(): Set<String> {
        return preferences.getStringSet("exit_dialog_item_id_set", HashSet()) ?: HashSet()
    }

    override fun setExitDialogItemIdSet(value: Set<String>) {
        preferences.edit { putStringSet("exit_dialog_item_id_set", value) }
    }
    /**
     * The key is built from the name, so name popup reads exit_dialog_popup. Any name never
     * written reads 0.
     */
    override fun getExitDialogValue(name: String): Int {
        return preferences.getInt("exit_dialog_" + name, 0)
    }

    override fun setExitDialogValue(name: String, value: Int) {
        preferences.edit { putInt("exit_dialog_" + name, value) }
    }
    /**
     * Kept apart from the current value: name popup reads exit_dialog_original_popup, so both
     * numbers can be held for the same item at once.
     */
    override fun getExitDialogOriginalValue(name: String): Int {
        return preferences.getInt("exit_dialog_original_" + name, 0)
    }

    override fun setExitDialogOriginalValue(name: String, value: Int) {
        preferences.edit { putInt("exit_dialog_original_" + name, value) }
    }

    override fun getExitDialogLastUpdated(): Long {
        return preferences.getLong("exit_dialog_last_updated", 0L)
    }

    /**
     * Stamps the current wall-clock time in milliseconds. No method here accepts an explicit
     * value, and until the first call the getter reads 0L.
     */
    override fun updateExitDialogLastUpdated() {
        preferences.edit { putLong("exit_dialog_last_updated", System.currentTimeMillis()) }
    }
    /**
     * The key is built per name, so name total reads profit_badge_last_total, which is 0L until
     * stored.
     */
    override fun getProfitBadgeLastValue(name: String): Long {
        return preferences.getLong("profit_badge_last_" + name, 0L)
    }

    override fun setProfitBadgeLastValue(name: String, value: Long) {
        preferences.edit { putLong("profit_badge_last_" + name, value) }
    }
    /**
     * Reads 0L until an animation has been recorded for an evaluation amount.
     */
    override fun getLastPlayedAnimationInvestmentLevelEvaluationAmount(): Long {
        return preferences.getLong("last_played_animation_investment_level_evaluation_amount", 0L)
    }

    override fun setLastPlayedAnimationInvestmentLevelEvaluationAmount(value: Long) {
        preferences.edit { putLong("last_played_animation_investment_level_evaluation_amount", value) }
    }

    override fun getShowSettingFirstScreenTypeLastUpdated(): Long {
        return preferences.getLong("SHOW_SETTING_FIRST_SCREEN_TYPE_LAST_UPDATED", 0L)
    }

    override fun setShowSettingFirstScreenTypeLastUpdated(value: Long) {
        preferences.edit { putLong("SHOW_SETTING_FIRST_SCREEN_TYPE_LAST_UPDATED", value) }

    }
    override fun isSettingFirstScreenType(): Boolean {
        return preferences.getBoolean("SETTING_FIRST_SCREEN_TYPE", false)
    }

    /**
     * Only ever stores true, so once marked the first-screen setting stays marked, and
     * shouldShowFirstScreenSetting returns false from then on.
     */
    override fun markSettingFirstScreenType() {
        preferences.edit { putBoolean("SETTING_FIRST_SCREEN_TYPE", true) }
    }
    /**
     * Reads the raw keys directly rather than calling getLastSecuritiesFirmsKey, getLastUsaKey,
     * isSettingFirstScreenType or getStockDetailFirstScreen, so their key strings and defaults
     * must stay in step with those accessors.
     */
    override fun shouldShowFirstScreenSetting(): Boolean {
        val securitiesKey = preferences.getString("last_securities_firms_key", "") ?: ""
        val usaKey = preferences.getString("last_usa_key", "") ?: ""

        // A saved securities key, a saved USA key or an already marked first screen each suppress
        // the prompt. The last simulated invest key is not checked here.
        if (securitiesKey.isNotEmpty() ||
            usaKey.isNotEmpty() ||
            preferences.getBoolean("SETTING_FIRST_SCREEN_TYPE", false)
        ) {
            return false
        }

        // Uses the same ORDERBOOK default as getStockDetailFirstScreen, so an unset value counts
        // as the order book.
        val stockDetailScreen = preferences.getString(
            "stock_detail_first_screen",
            DetailFirstScreenType.ORDERBOOK.key
        )

        // For example, with both keys empty, the flag false and nothing stored, the value resolves
        // to ORDERBOOK, which is not CHART, so the result is true. If CHART was already chosen,
        // the result is false.
        return DetailFirstScreenType.fromKey(stockDetailScreen) != DetailFirstScreenType.CHART
    }

    /** The preferences for a change listener, as the lock screen reads them. */
    val sharedPreferences: Lazy<SharedPreferences> = lazy { preferences }

    /** The lock screen settings under the names the lock screen reads them by. */
    fun isLockScreenEnabled(): Boolean = isEnableLockscreen()

    /**
     * Delegates to the main lock screen accessor, so both names read the same key with the same
     * false default.
     */
    fun isOnlyWifi(): Boolean = isEnableLockscreenOnlyWithWifi()

    /**
     * Delegates the same way, keeping the true default for showing holdings on the lock screen.
     */
    fun isShowHolding(): Boolean = isEnableLockscreenHoldStock()

    /** The favorite group last shown (shared with the favorite screen's last page). */
    fun lastSelectedGroupId(): Long = getFavoriteStockLastViewPageGroupId()

    /**
     * Writes through the favorite screen setter, so both names update the same long key. Reading
     * back through lastSelectedGroupId also runs the legacy int migration.
     */
    fun setLastSelectedGroupId(value: Long) = setFavoriteStockLastViewPageGroupId(value)
}
