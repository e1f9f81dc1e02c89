/*
 * Sets up the chart library's process-wide state: the dark mode flag, Korean date formatting,
 * per-chart default settings, and light and dark theme palettes for seven chart keys. It also runs
 * two one-time copies of saved indicator settings from one setting type to another. initialize
 * calls updateDarkMode first and createTheme fourteen times; each createTheme call builds a fresh
 * ChartTheme and stores it in the light or dark palette map. clearAllFenvoZa and
 * addTRadarToAllChart walk every setting type and its four slots, loading and saving each stored
 * setting through UserSettingManager, and the latter then posts one update event. All state
 * written here lives in ChartGlobalSetting and in preferences, not in this object.
 */
package common

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat

import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.chart.ChartAvailable

import fcl.garnetec.additional.ADXChart
import fcl.garnetec.additional.DMIChart
import fcl.garnetec.additional.DisparityChart
import fcl.garnetec.additional.InvestmentPsychologyChart
import fcl.garnetec.additional.MFIChart
import fcl.garnetec.additional.MassIndexChart
import fcl.garnetec.additional.MomentumChart
import fcl.garnetec.additional.NCOChart
import fcl.garnetec.additional.RMIChart
import fcl.garnetec.additional.RSIChart
import fcl.garnetec.dmi.TrixIndicator
import fcl.garnetec.overlay.BollingerBandsChart
import fcl.garnetec.overlay.CustomMarkChart
import fcl.garnetec.overlay.EnvelopeChart
import fcl.garnetec.overlay.IchimokoCloudChart
import fcl.garnetec.overlay.MovingAverageLine
import fcl.garnetec.overlay.VolumeAtPriceChart
import fcl.garnetec.setting.ChartGlobalSetting
import fcl.garnetec.setting.ChartImageInfo
import fcl.garnetec.setting.ChartScaleType
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.ChartTheme
import fcl.garnetec.setting.SettingInfo
import fcl.garnetec.setting.UserSettingManager

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import org.greenrobot.eventbus.EventBus

import app.garnetec.library.ChartLog
import realtime.AppPreferences as PreferenceManager

/**
 * Holds no state of its own; every method writes into ChartGlobalSetting or into stored user
 * settings, so calling one again replaces the values it set before.
 */
object FenvoZaInitializer {

    /**
     * Resolves dark mode from the app-wide night mode setting. The NO and YES modes decide
     * outright; any other mode, such as following the system, falls through to the context's
     * current configuration.
     */
    @JvmStatic
    fun updateDarkMode(context: Context) {
        val defaultNightMode = AppCompatDelegate.getDefaultNightMode()
        val isDarkMode = if (defaultNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
            false
        } else {
            // Infix and binds tighter than ==, so the mask is applied before the compare. For
            // example, a uiMode of 0x21 masks with 0x30 to 0x20, which equals UI_MODE_NIGHT_YES,
            // so dark mode is on; 0x11 masks to 0x10 and dark mode is off.
            defaultNightMode == AppCompatDelegate.MODE_NIGHT_YES ||
                    context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }

        // Only the flag changes here; no palette is rebuilt, which is why initialize fills both
        // the light and the dark palette for every key.
        ChartGlobalSetting.darkMode = isDarkMode
    }

    /**
     * Writes the global defaults in a fixed order: dark mode, date formatting, per-chart defaults,
     * themes, and then the two one-time migrations. Calling it again rebuilds the same values, and
     * the migrations stay skipped once their flags are stored.
     */
    @JvmStatic
    fun initialize(context: Context) {
        updateDarkMode(context)

        // The patterns and locale are fixed, so a day label always has year, month and day with
        // zero-padded fields, whatever the device locale is.
        ChartGlobalSetting.defaultTimeSetting.dateFormatterDay = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)
        ChartGlobalSetting.defaultTimeSetting.dateFormatterMonth = SimpleDateFormat("yyyy-MM", Locale.KOREA)
        ChartGlobalSetting.defaultTimeSetting.dateFormatterYear = SimpleDateFormat("yyyy", Locale.KOREA)

        // The day and minute time zones are both Seoul and the offset is zero, so none of these
        // settings depend on the device's own time zone.
        ChartGlobalSetting.defaultTimeSetting.dateChangeTimeZone = TimeZone.getTimeZone("Asia/Seoul")
        ChartGlobalSetting.defaultTimeSetting.dateChangeTimeOffset = 0L
        ChartGlobalSetting.defaultTimeSetting.dateChangeTimeZoneForMinute = TimeZone.getTimeZone("Asia/Seoul")

        // Each chart's own default settings, by chart key. Charts whose defaults name their rows
        // through the hidden class table (DMI_CROSS, MACD_CROSS, MOVING_AVERAGE_CROSS, ATR, OBV,
        // PVI, RVI, ...) have none here.
        ChartGlobalSetting.defaultSettings.putAll(listOf(
                FenvoZaKey.MOVING_AVERAGE to MovingAverageLine.getOriginalDefaultSettingInfo(),
                FenvoZaKey.BBAND to BollingerBandsChart.getOriginalDefaultSettingInfo(),
                FenvoZaKey.ENVELOPE to EnvelopeChart.getOriginalDefaultSettingInfo(),
                FenvoZaKey.ICHIMOKO to IchimokoCloudChart.getOriginalDefaultSettingInfo(),
                FenvoZaKey.VOLUME_PROFILE to VolumeAtPriceChart.getOriginalDefaultSettingInfo(),
                FenvoZaKey.CUSTOM_MARK to CustomMarkChart.getDefaultSettings(),
                FenvoZaKey.ADX to ADXChart.getOriginalDefaultSettingInfo(),
                FenvoZaKey.DISPARITY to DisparityChart.getOriginalDefaultSettingInfo(),
                FenvoZaKey.DMI to DMIChart.getOriginalDefaultSettingInfo(),
                FenvoZaKey.MASS_INDEX to MassIndexChart.getOriginalDefaultSettingInfo(),
                FenvoZaKey.MFI to MFIChart.getOriginalDefaultSettingInfo(),
                FenvoZaKey.MOMENTUM to MomentumChart.getOriginalDefaultSettingInfo(),
                FenvoZaKey.NCO to NCOChart.getOriginalDefaultSettingInfo(),
                FenvoZaKey.RMI to RMIChart.getOriginalDefaultSettingInfo(),
                FenvoZaKey.RSI to RSIChart.getOriginalDefaultSettingInfo(),
                FenvoZaKey.TRIX_CROSS to TrixIndicator.defaultSettings(),
                FenvoZaKey.INVESTMENT_PSYCHOLOGY to InvestmentPsychologyChart.getOriginalDefaultSettingInfo()
        ))

        // Replaces any list stored for this key with nine price lines that all share the same 0F
        // and 2f values; only the first is checked. Colors are resolved once, from the context
        // given here.
        ChartGlobalSetting.defaultSettings[FenvoZaKey.CUSTOM_LINE] = arrayListOf(
                SettingInfo("지정가 알림선", SettingInfo.Type.LINE_CHECK, 0F, ContextCompat.getColor(context, R.color.chart_price_today), 2f, true),
                SettingInfo("상한가", SettingInfo.Type.LINE_CHECK, 0F, ContextCompat.getColor(context, R.color.chart_price_high_limit), 2f, false),
                SettingInfo("하한가", SettingInfo.Type.LINE_CHECK, 0F, ContextCompat.getColor(context, R.color.chart_price_low_limit), 2f, false),
                SettingInfo("금일 시가", SettingInfo.Type.LINE_CHECK, 0F, ContextCompat.getColor(context, R.color.chart_price_market), 2f, false),
                SettingInfo("금일 고가", SettingInfo.Type.LINE_CHECK, 0F, ContextCompat.getColor(context, R.color.chart_price_high), 2f, false),
                SettingInfo("금일 저가", SettingInfo.Type.LINE_CHECK, 0F, ContextCompat.getColor(context, R.color.chart_price_low), 2f, false),
                SettingInfo("현재가", SettingInfo.Type.LINE_CHECK, 0F, ContextCompat.getColor(context, R.color.chart_price_now), 2f, false),
                SettingInfo("상승 VI 예상", SettingInfo.Type.LINE_CHECK, 0F, ContextCompat.getColor(context, R.color.chart_price_vi_high), 2f, false),
                SettingInfo("하락 VI 예상", SettingInfo.Type.LINE_CHECK, 0F, ContextCompat.getColor(context, R.color.chart_price_vi_low), 2f, false)
        )

        // Edits only the first entry of the comparison defaults. That entry is not put above, so
        // it must already exist in defaultSettings; if the key is missing, the safe calls skip all
        // three writes.
        ChartGlobalSetting.defaultSettings[FenvoZaKey.COMPARISON_CHART]?.get(0)?.tag = "KRD020020008"
        ChartGlobalSetting.defaultSettings[FenvoZaKey.COMPARISON_CHART]?.get(0)?.text = "코스피"
        ChartGlobalSetting.defaultSettings[FenvoZaKey.COMPARISON_CHART]?.get(0)?.color = Color.parseColor("#69B435")

        ChartGlobalSetting.actionLayoutResourceId = R.layout.layout_chart_action
        ChartGlobalSetting.progressDialogResourceId = R.layout.chart_progress_dialog
        ChartGlobalSetting.loadingStartIndex = 10
        ChartGlobalSetting.enableCrosshairBoxStateHide = true

        // Seven keys are built, each once for light and once for dark. The light and dark themes
        // of a key land in separate maps, so the calls do not overwrite each other and their order
        // does not matter.
        createTheme(context, ChartGlobalSetting.THEME_PALETTE_KEY_DEFAULT)
        createTheme(context, ChartGlobalSetting.THEME_PALETTE_KEY_DEFAULT, true)

        createTheme(context, "chart_key_theme_detail")
        createTheme(context, "chart_key_theme_detail", true)

        createTheme(context, "chart_key_integrated_search")
        createTheme(context, "chart_key_integrated_search", true)

        createTheme(context, "chart_key_earning_rate")
        createTheme(context, "chart_key_earning_rate", true)

        createTheme(context, "chart_key_theme_mini")
        createTheme(context, "chart_key_theme_mini", true)

        createTheme(context, "chart_key_trading_trend_entry")
        createTheme(context, "chart_key_trading_trend_entry", true)

        createTheme(context, "chart_key_trading_trend_detail")
        createTheme(context, "chart_key_trading_trend_detail", true)

        // 마이그레이션 전이면 국내주식 지표 설정을 해외주식 지표 설정으로 한 번 복사한다
        if (PreferenceManager.getPreferences().getBoolean("MIGRATE_FOREIGN_STOCK_SETTING_TYPE", false).not()) {

            // Slots 0 to 3 are copied pairwise, so slot i of KoreaStock goes to slot i of
            // ForeignStock. The key and both tag arguments of each slot come from the same index.
            ChartAvailable.SettingType.KoreaStock.let { korea ->
                ChartAvailable.SettingType.ForeignStock.let { foreign ->
                    for (i in 0 until 4) {
                        UserSettingManager.UserSettingKey(
                                korea.getKey(i),
                                korea.getTag(i),
                                korea.getTag(i)
                        ).let {
                            // The manager is opened on the source slot and copySetting receives
                            // only the target key, so the copy runs from KoreaStock to
                            // ForeignStock.
                            UserSettingManager(context, it, false)
                        }.copySetting(
                                UserSettingManager.UserSettingKey(
                                        foreign.getKey(i),
                                        foreign.getTag(i),
                                        foreign.getTag(i)
                                )
                        )
                    }
                }
            }

            // The flag is stored only after all four copies return, so if any copy throws, the
            // whole migration runs again on the next initialize. apply writes the flag
            // asynchronously.
            PreferenceManager.getPreferences().edit().putBoolean("MIGRATE_FOREIGN_STOCK_SETTING_TYPE", true).apply()
        }

        // 마이그레이션 전이면 지수 지표 설정을 K-Forex 지표 설정으로 한 번 복사한다
        if (PreferenceManager.getPreferences().getBoolean("MIGRATE_FOREX_SETTING_TYPE", false).not()) {
            // Same pattern as the block above: Index is the source and Forex the target, and the
            // local names keep the source and target roles from that block.
            val korea = ChartAvailable.SettingType.Index
            val foreign = ChartAvailable.SettingType.Forex

            for (i in 0 until 4) {
                val koreaKey = UserSettingManager.UserSettingKey(
                    korea.getKey(i),
                    korea.getTag(i),
                    korea.getTag(i)
                )
                UserSettingManager(context, koreaKey, false).copySetting(
                    UserSettingManager.UserSettingKey(
                        foreign.getKey(i),
                        foreign.getTag(i),
                        foreign.getTag(i)
                    )
                )
            }

            // Each migration has its own flag, so the two run once each and independently of each
            // other.
            PreferenceManager.getPreferences().edit().putBoolean("MIGRATE_FOREX_SETTING_TYPE", true).apply()
        }
    }

    /**
     * Builds a theme in two layers. First come values shared by every key, taken from light or
     * dark resources by isDarkMode; then the key's own overrides from the when below. The result
     * replaces any theme already stored under key in the chosen palette.
     */
    private fun createTheme(context: Context, key: String, isDarkMode: Boolean = false) {
        val theme = ChartTheme().apply {
            backgroundColor = ContextCompat.getColor(context, if (isDarkMode) R.color.gray95 else R.color.white)
            upColor = ContextCompat.getColor(context, if (isDarkMode) R.color.red60 else R.color.red70)
            downColor = ContextCompat.getColor(context, if (isDarkMode) R.color.blue60 else R.color.blue70)
            priceAreaTextColor = ContextCompat.getColor(context, if (isDarkMode) R.color.gray40 else R.color.gray60)
            priceAreaDivideLineColor = ContextCompat.getColor(context, if (isDarkMode) R.color.gray70 else R.color.gray30)
            chartRectLineColor = ContextCompat.getColor(context, if (isDarkMode) R.color.gray70 else R.color.gray30)
            drawChartRectOutline = false

            dateAreaBackgroundColor = ContextCompat.getColor(context, if (isDarkMode) R.color.gray70 else R.color.gray30)
            dateAreaTextColor = ContextCompat.getColor(context, if (isDarkMode) R.color.gray40 else R.color.gray60)
            // The handle icon is tinted with the same gray as the date text in each mode.
            dateAreaHandleImage = ChartImageInfo(R.drawable.ic16_m_arrow_sort_fill, ContextCompat.getColor(context, if (isDarkMode) R.color.gray40 else R.color.gray60))
            dateAreaHandleImageScaleType = ChartScaleType.CENTER

            subChartLabelTextColor = ContextCompat.getColor(context, if (isDarkMode) R.color.gray40 else R.color.gray60)

            progressDialogBackgroundColor = Color.TRANSPARENT
            progressDialogTextColor = Color.TRANSPARENT

            crosshairLineWidthDp = 0.6f
            crosshairLineColor = ContextCompat.getColor(context, if (isDarkMode) R.color.gray40 else R.color.gray60)
            crosshairLabelColor = ContextCompat.getColor(context, if (isDarkMode) R.color.green40 else R.color.green50)
            // These crosshair colors do not depend on isDarkMode, so both palettes share them.
            crosshairTextColor = ContextCompat.getColor(context, R.color.g00_fixed)
            crosshairHighColor = ContextCompat.getColor(context, R.color.red40)
            crosshairLowColor = ContextCompat.getColor(context, R.color.teal40)
            crosshairUpColor = ContextCompat.getColor(context, R.color.red40)
            crosshairDownColor = ContextCompat.getColor(context, R.color.blue40)
            crosshairDividerColor = ContextCompat.getColor(context, R.color.g00_fixed_a30)
            crosshairDividerHeightDp = 0.3f
            // A light theme gets 20 and 25, a dark one 40 and 128. Both trading trend keys later
            // set the gradient alpha to 128 in either mode.
            customLineGradientAlpha = if (isDarkMode) 40 else 20
            strengthChartAlpha = if (isDarkMode) 128 else 25
        }

        // The when has no else branch, so a key without a case keeps only the shared values; a new
        // key needs its own case to get overrides.
        when (key) {
            ChartGlobalSetting.THEME_PALETTE_KEY_DEFAULT -> {
                theme.apply {
                    dateChangeLineColor = ContextCompat.getColor(context, R.color.g50)
                    // The default key gets a pair of 3f intervals, while the mini key sets an
                    // empty array.
                    dateChangeLineDashPathIntervalDp = arrayOf(3f, 3f)

                    // Only the default key sets these four crosshair icons. The three-key branch
                    // sets normal and collapsed to null, and both trading trend branches set
                    // normal to null.
                    crosshairIconSubChartFocus = ChartImageInfo(R.drawable.ic12_s_eye, ContextCompat.getColor(context, R.color.g00_fixed))
                    crosshairIconSubChartUnfocus = ChartImageInfo(R.drawable.ic12_s_eye_close, ContextCompat.getColor(context, R.color.g00_fixed))
                    crosshairIconNormal = ChartImageInfo(R.drawable.ic12_s_minus, ContextCompat.getColor(context, R.color.g00_fixed))
                    crosshairIconCollapsed = ChartImageInfo(R.drawable.ic12_s_plus, ContextCompat.getColor(context, R.color.g00_fixed))
                    customMarkResultButtonBackgroundColor = ContextCompat.getColor(context, if (isDarkMode) R.color.gray10 else R.color.gray90)
                    customMarkResultButtonTextColor = ContextCompat.getColor(context, if (isDarkMode) R.color.gray95 else R.color.white)
                }
            }

            "chart_key_theme_mini" -> {
                theme.apply {
                    // The mini key uses 3f max/min label margins, against 8f for the trading trend
                    // entry and 12f for the trading trend detail.
                    customLineMaxMinLabelTopMarginDp = 3f
                    customLineMaxMinLabelBottomMarginDp = 3f
                    customLineProceedPointRadiusDp = 0f

                    dateChangeLineColor = ContextCompat.getColor(context, if (isDarkMode) R.color.gray60 else R.color.gray40)
                    dateChangeLineDashPathIntervalDp = arrayOf()
                    dateChangeLineWidthDp = 0.5f
                }
            }

            "chart_key_theme_detail",
            "chart_key_integrated_search",
            "chart_key_earning_rate" -> {
                // Three keys share this branch, so a change here alters the detail, integrated
                // search and earning rate themes together.
                theme.apply {
                    chartHorizontalPaddingDp = 7.5f

                    crosshairTextTopPaddingDp = 2f
                    crosshairTextBottomPaddingDp = 2f

                    crosshairBoxAdditionalTopMarginDp = 31f
                    crosshairBoxAdditionalHorizontalMarginDp = -2f
                    crosshairBoxAdditionalVerticalPaddingDp = 5f
                    crosshairBoxAdditionalHorizontalPaddingDp = 5f
                    crosshairMainInfoInnerPaddingDp = 2f

                    crosshairIconNormal = null
                    crosshairIconCollapsed = null

                    // Max and min label text reuse the up and down colors of the shared layer:
                    // red70 and blue70 when light, red60 and blue60 when dark.
                    customLineMaxLabelTextColor = ContextCompat.getColor(context, if (isDarkMode) R.color.red60 else R.color.red70)
                    customLineMinLabelTextColor = ContextCompat.getColor(context, if (isDarkMode) R.color.blue60 else R.color.blue70)

                    customLineMaxLabelBorderColor = ContextCompat.getColor(context, if (isDarkMode) R.color.red70_a20 else R.color.red10)
                    customLineMinLabelBorderColor = ContextCompat.getColor(context, if (isDarkMode) R.color.blue70_a20 else R.color.blue10)
                }
            }

            "chart_key_trading_trend_entry" -> {
                // Unlike the detail branch, this one makes the price area divider transparent and
                // fixes the price area at 48f with no left margin.
                theme.apply {
                    drawChartRectOutline = false
                    backgroundColor = ContextCompat.getColor(context, if (isDarkMode) R.color.gray95 else R.color.white)
                    priceAreaDivideLineColor = Color.TRANSPARENT
                    priceAreaWidthDp = 48f
                    priceAreaLeftMarginDp = 0f

                    dateAreaBackgroundColor = Color.TRANSPARENT
                    dateAreaTopMarginDp = 3f
                    dateAreaDivideLineWidthDp = 0.5f
                    dateAreaDivideLineColor = ContextCompat.getColor(context, if (isDarkMode) R.color.gray70 else R.color.gray30)

                    customLineMaxMinLabelTopMarginDp = 8f
                    customLineMaxMinLabelBottomMarginDp = 8f
                    customLineGradientAlpha = 128
                    crosshairIconNormal = null
                }
            }

            "chart_key_trading_trend_detail" -> {
                // Differs from the entry branch by a wider price area (52f against 48f), a thicker
                // date divider (1f against 0.5f) and larger max/min label margins (12f against
                // 8f). It keeps the shared price divider color.
                theme.apply {
                    drawChartRectOutline = false

                    priceAreaWidthDp = 52f

                    dateAreaBackgroundColor = Color.TRANSPARENT
                    dateAreaTopMarginDp = 3f
                    dateAreaDivideLineWidthDp = 1f
                    dateAreaDivideLineColor = ContextCompat.getColor(context, if (isDarkMode) R.color.gray70 else R.color.gray30)

                    crosshairIconNormal = null

                    customLineMaxMinLabelTopMarginDp = 12f
                    customLineMaxMinLabelBottomMarginDp = 12f

                    customLineGradientAlpha = 128
                }
            }
        }

        // isDarkMode picks both the color resources above and the map the theme goes into, so a
        // light theme never lands in the dark palette.
        if (isDarkMode) {
            ChartGlobalSetting.darkThemePalette[key] = theme
        } else {
            ChartGlobalSetting.themePalette[key] = theme
        }
    }

    /**
     * 설정 초기화 메서드
     * @param context
     * @param clear false 일 경우 SharedPreference 의 값을 Delete 하진 않고 값을 유지한채 다시 apply
     */
    @JvmStatic
    fun clearAllFenvoZa(context: Context, clear: Boolean) {
        // Visits every SettingType entry and, in each, slots 0 to 3. With clear set, each slot is
        // cleared and then reloaded and saved; without it, the stored value is only reloaded and
        // written back.
        ChartLog.log(this, "KakaoChartGlobalSetting log : clearAllFenvoZa")

        for (type in ChartAvailable.SettingType.entries) {
            for (i in 0 until 4) {
                val key = UserSettingManager.UserSettingKey(
                    type.getKey(i),
                    type.getTag(i),
                    type.getTag(i)
                )
                UserSettingManager(context, key).also { companion ->

                    if (clear) {
                        // Clearing must come before applySetting, so that the load starts from the
                        // cleared state and the save writes that state back.
                        companion.clearSetting()
                    }
                    companion.applySetting()
                }
            }
        }
    }

    /**
     * T-Radar 추가 메서드
     */
    @JvmStatic
    fun addTRadarToAllChart(context: Context) {
        // Walks the same slots as clearAllFenvoZa but never clears; each slot is only loaded and
        // saved again through refresh.
        ChartLog.log(this, "KakaoChartGlobalSetting log : addTRadarToAllChart")

        for (type in ChartAvailable.SettingType.entries) {
            for (i in 0 until 4) {
                val key = UserSettingManager.UserSettingKey(
                    type.getKey(i),
                    type.getTag(i),
                    type.getTag(i)
                )
                UserSettingManager(context, key).also { companion ->
                    companion.refresh()
                }
            }
        }
        // Posted once, after every slot has been rewritten, so subscribers see the finished set
        // rather than one event per slot.
        EventBus.getDefault().post(ChartAvailable.FenvoZaUpdatedEvent())
    }

    /**
     * Writes back the slot's setting as it loads now: loading migrates it and regulates its
     * indicator list (which adds indicators new to the app, such as T-Radar).
     */
    private fun UserSettingManager.applySetting() {
        // The load runs first, and its result is the exact value that gets saved.
        saveSetting(loadSetting())
    }

    /**
     * Another name for applySetting, used by addTRadarToAllChart; the two do the same work.
     */
    private fun UserSettingManager.refresh() = applySetting()
}
