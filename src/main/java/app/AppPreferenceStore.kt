package app

import com.torlavia.stockplus.core.model.quotation.businessdate.BusinessDateHoliday

/**
 * The app-wide preferences that [AppPreferences] keeps: the device uuid, key migration, market
 * holidays, badges, popups and the screens' remembered switches.
 */
interface AppPreferenceStore {
    val uuid: String

    fun migrateBooleanKey(oldName: String, newName: String)

    fun getHolidays(): Map<String, BusinessDateHoliday>

    fun getNewsBadge(stockCode: Long): Boolean

    fun setNewsBadge(stockCode: Long)

    fun getCachedTextChatGpt(): String

    fun setLastTextChatGPT(message: String)

    fun getUiModeNightSetting(): Int

    fun setUiModeNightSetting(mode: Int)

    fun getCaptureChartLandscapeMode(): Boolean

    fun setCaptureChartLandscapeMode(isLandscape: Boolean)

    /** Whether the first price alarm still asks for the draw-over-apps permission. */
    fun isOverlayGuideEnabled(): Boolean

    fun setOverlayGuideEnabled(enabled: Boolean)

    fun getPostFeedLayoutV2(): Boolean

    fun setPostFeedLayoutV2(isPostFeedLayoutV2: Boolean)

    fun isFirstUserFollowing(): Boolean

    fun clearFirstUserFollowing()

    fun isFirstHashtagFollowing(): Boolean

    fun clearFirstHashtagFollowing()

    fun isMoreTabEventClicked(): Boolean

    fun setMoreTabEventClicked()

    fun getMainTabBadge(): Boolean

    fun removeMainTabBadge(tab: Int)

    fun getLimitPriceAlarmPopupOnOff(): Boolean

    fun setLimitPriceAlarmPopupOnOff(isOn: Boolean)

    fun getLimitPriceAlarmFirstPopupOnOff(): Boolean

    fun setLimitPriceAlarmFirstPopupOnOff(isOn: Boolean)

    fun getSettingIdentityVerificationBottomSheetVisible(): String?

    fun setSettingIdentityVerificationBottomSheetVisible(key: String?)

    fun isActivityEmbeddingSplitScreen(): Boolean

    fun setActivityEmbeddingSplitScreen(enabled: Boolean)

    fun getSpnLastNoticeId(): Long

    fun setSpnLastNoticeId(id: Long)

    fun getLastFloatingBannerId(): String?

    fun setLastFloatingBannerId(bannerId: String?)

    fun getFloatingBannerHideUntil(): Long

    fun setFloatingBannerHideUntil(time: Long)

    fun getSamsungEtfData(): String?

    fun setSamsungEtfData(data: String?)

    fun getSamsungEtfUpdateTimestamp(): Long

    fun setSamsungEtfUpdateTimestamp(timestamp: Long)
}
