package o

import com.torlavia.stockplus.core.model.setting.DetailFirstScreenType
import com.torlavia.stockplus.core.model.setting.UsaStockTickerType

/**
 * The app's stored settings (flags, last-seen values and timestamps) as the screens read and
 * write them; [SettingPreferences] keeps them in the app's settings file.
 */
interface SettingStore {
    fun isFirstFavoriteAssetGroupSocialTab(): Boolean
    fun dismissFirstFavoriteAssetGroupSocialTab()
    fun isUsePasswordInHoldStockGroup(): Boolean
    fun setUsePasswordInHoldStockGroup(value: Boolean)
    fun isAddFavoritePositionToTop(): Boolean
    fun setAddFavoritePositionToTop(value: Boolean)
    fun setRegardAssetOnboarding(value: Boolean)
    fun isShowChartAnalysisWarningDoingDialog(): Boolean
    fun dismissChartAnalysisWarningDoingDialog()
    fun isShowChartAnalysisWarningDoneDialog(): Boolean
    fun dismissChartAnalysisWarningDoneDialog()
    fun isEnableLockscreen(): Boolean
    fun setEnableLockscreen(value: Boolean)
    fun isImportHoldingGroupEnable(): Boolean
    fun disableImportHoldingGroup()
    fun getSettingLastModifiedAt(): Long
    fun setSettingLastModifiedAt(value: Long)
    fun getFavoriteStockLastViewPageGroupId(): Long
    fun setFavoriteStockLastViewPageGroupId(value: Long)
    fun getFirstTimestampRunningApp(): Long
    fun setFirstTimestampRunningApp(value: Long)
    fun getLastTimestampClickedClose(): Long
    fun setLastTimestampClickedClose(value: Long)
    fun isClickedNoMore(): Boolean
    fun setClickedNoMore(value: Boolean)
    fun isHideUnlistedAndSmallCoin(): Boolean
    fun setHideUnlistedAndSmallCoin(value: Boolean)
    fun isDisableScreenOffInExecuting(): Boolean
    fun setDisableScreenOffInExecuting(value: Boolean)
    fun isDisplayFavoriteEarning(): Boolean
    fun setDisplayFavoriteEarning(value: Boolean)
    fun isDisplayPriceVolume(): Boolean
    fun setDisplayPriceVolume(value: Boolean)
    fun isUseEvaluatedRateValue(): Boolean
    fun setUseEvaluatedRateValue(value: Boolean)
    fun isSettingSimpleTradeHide(): Boolean
    fun setSettingSimpleTradeHide(value: Boolean)
    fun getStockDetailFirstScreen(): DetailFirstScreenType
    fun setStockDetailFirstScreen(value: DetailFirstScreenType)
    fun getSettingFirmCharge(): Float
    fun setSettingFirmCharge(value: Float)
    fun getUnlistStockDataVersion(): Long
    fun setUnlistStockDataVersion(value: Long)
    fun getKeyForexMasterTimestamp(): Long
    fun setKeyForexMasterTimestamp(value: Long)
    fun getFutureMasterTimestamp(): Long
    fun setFutureMasterTimestamp(value: Long)
    fun getKeyIndexInfoTimestamp(): Long
    fun setKeyIndexInfoTimestamp(value: Long)
    fun setSimulatedInvestmentRegistered(value: Boolean)
    fun getUsaStockTickerViewType(): UsaStockTickerType
    fun setUsaStockTickerViewType(value: UsaStockTickerType)
    fun isFavoriteAssetExtraInfoVisible(): Boolean
    fun setFavoriteAssetExtraInfoVisible(value: Boolean)
    fun isDisplayKosdaqDivisionMark(): Boolean
    fun setDisplayKosdaqDivisionMark(value: Boolean)
    fun getStockTradeSmsLastReceivedTimeInSeconds(): Int
    fun setStockTradeSmsLastReceivedTimeInSeconds(value: Int)
    fun getLastFetchMmsId(): Int
    fun setLastFetchMmsId(value: Int)
    fun getLastSecuritiesFirmsKey(): String
    fun setLastSecuritiesFirmsKey(value: String)
    fun getLastSimulatedInvestKey(): String
    fun setLastSimulatedInvestKey(value: String)
    fun getLastUsaKey(): String
    fun setLastUsaKey(value: String)
    fun getLastUpdateSecuritiesFirmsTradingV5(): String
    fun setLastUpdateSecuritiesFirmsTradingV5(value: String)
    fun getSecuritiesData(): String
    fun setSecuritiesData(value: String)
    fun getLastFcmToken(): String?
    fun setLastFcmToken(value: String?)
    fun getExitDialogDataRaw(): String
    fun setExitDialogDataRaw(value: String)
    fun getExitDialogItemIdSet(): Set<String>
    fun setExitDialogItemIdSet(value: Set<String>)
    fun getExitDialogValue(name: String): Int
    fun setExitDialogValue(name: String, value: Int)
    fun getExitDialogOriginalValue(name: String): Int
    fun setExitDialogOriginalValue(name: String, value: Int)
    fun getExitDialogLastUpdated(): Long
    fun updateExitDialogLastUpdated()
    fun getProfitBadgeLastValue(name: String): Long
    fun setProfitBadgeLastValue(name: String, value: Long)
    fun getLastPlayedAnimationInvestmentLevelEvaluationAmount(): Long
    fun setLastPlayedAnimationInvestmentLevelEvaluationAmount(value: Long)
    fun getShowSettingFirstScreenTypeLastUpdated(): Long
    fun setShowSettingFirstScreenTypeLastUpdated(value: Long)
    fun isSettingFirstScreenType(): Boolean
    fun markSettingFirstScreenType()
    fun shouldShowFirstScreenSetting(): Boolean
}
