package o

import com.torlavia.stockplus.util.chart.TradingTrendsChartLineInfo
import app.AppPreferences
import com.torlavia.stockplus.core.model.quotation.businessdate.BusinessDateHoliday
import com.torlavia.stockplus.util.TooltipType

/**
 * The app-wide preferences under the names the screens call; each call reads or writes the app's
 * global preference file through [AppPreferences].
 */
open class GlobalPref(val appPreferences: AppPreferences) {

    /** Records at launch whether this is the first start. */
    fun refresh() = appPreferences.updateFirstStart()

    fun isLoginOnboardingShown(): Boolean = appPreferences.isLoginOnboardingShown()

    fun completeOnboarding() = appPreferences.setLoginOnboardingShown()

    fun isPermissionInfoShown(): Boolean = appPreferences.isPermissionInfoShown()

    fun markPermissionInfoShown() = appPreferences.setPermissionInfoShown()

    /** A tooltip's flag stays on until it has been shown once. */
    fun shouldShowTooltip(type: TooltipType): Boolean = appPreferences.isTooltipShown(type)

    fun setTooltipShown(type: TooltipType) = appPreferences.resetTooltip(type)

    /** Whether a trading-trend chart line is shown (focused). */
    fun isFocused(line: TradingTrendsChartLineInfo): Boolean = appPreferences.isChartLineEnabled(line)

    fun setFocus(line: TradingTrendsChartLineInfo, focused: Boolean) = appPreferences.setChartLineEnabled(line, focused)

    fun markTooltipShown(type: TooltipType) = appPreferences.resetTooltip(type)

    val shouldShowStockAnalyzeGuide: Boolean
        get() = appPreferences.getStockAnalyzeFirstLaunch()

    fun markStockAnalyzeGuideShown() = appPreferences.clearStockAnalyzeFirstLaunch()

    /** The community tab (tab 1) shows its "new" badge until it is visited. */
    fun hasNewCommunity(): Boolean = appPreferences.getMainTabBadge()

    fun isFlagEnabled(): Boolean = appPreferences.getMainTabBadge()

    fun markTabVisited(tab: Int) = appPreferences.removeMainTabBadge(tab)

    fun isCaptureChartLandscape(): Boolean = appPreferences.getCaptureChartLandscapeMode()

    fun setCaptureChartLandscape(isLandscape: Boolean) = appPreferences.setCaptureChartLandscapeMode(isLandscape)

    fun isPriceAlarmPopupEnabled(): Boolean = appPreferences.getLimitPriceAlarmPopupOnOff()

    fun isFenvoZaExportNew(): Boolean = appPreferences.isFirstFenvoZaExport()

    fun hasPendingFenvoZaExport(): Boolean = appPreferences.isFirstFenvoZaExport()

    /** Split screens (activity embedding) are registered only while this setting is on. */
    val isRealtimeEnabled: Boolean
        get() = appPreferences.isActivityEmbeddingSplitScreen()

    /** The market holidays the lock screen checks the market state against. */
    fun marketStateMap(): Map<String, BusinessDateHoliday> = appPreferences.getHolidays()

    fun lockScreenOption(): Map<String, BusinessDateHoliday> = appPreferences.getHolidays()

    companion object {
        /**
         * Merged handler call from the export sheet once it has shown the export "new" mark; its
         * one handler clears that mark.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            (args[0] as GlobalPref).appPreferences.resetFirstFenvoZaFlag()
            return null
        }
    }
}
