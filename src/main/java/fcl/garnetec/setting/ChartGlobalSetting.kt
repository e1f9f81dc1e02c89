package fcl.garnetec.setting

import fcl.garnetec.R
import java.text.NumberFormat
import java.util.Locale

/**
 * Settings shared by every chart of the app: the default settings of each chart, the theme
 * palettes, the dark mode, the time setting and the layouts the setting dialogs inflate. The app
 * fills it once at start (see its chart initializer); the layouts default to the library's own.
 */
object ChartGlobalSetting {
    const val THEME_PALETTE_KEY_DEFAULT = "chart_key_theme_default"

    /** The default setting list of each chart, by chart key. */
    val defaultSettings: HashMap<FenvoZaKey, List<SettingInfo>> = HashMap()

    val themePalette: HashMap<String, ChartTheme> = HashMap()
    val darkThemePalette: HashMap<String, ChartTheme> = HashMap()

    var darkMode: Boolean = false

    val defaultTimeSetting = ChartTimeSetting()

    val numberFormatter: NumberFormat = NumberFormat.getNumberInstance(Locale.KOREA)

    var loadingStartIndex: Int = 0
    var enableCrosshairBoxStateHide: Boolean = false

    var actionLayoutResourceId: Int = R.layout.futurewiz_chart_layout_custom_action
    var actionLayoutToolboxResourceId: Int = R.layout.futurewiz_chart_layout_tool_box
    var progressDialogResourceId: Int = R.layout.futurewiz_chart_progress_dialog
    var subChartPopupResourceId: Int = R.layout.futurewiz_chart_dialog_setting_sub_popup
    @get:JvmName("subFenvoZaItemViewResourceIdValue")
    var subFenvoZaItemViewResourceId: Int = R.layout.futurewiz_chart_dialog_setting_sub_item_view

    /** Some callers ask for the item layout in getter form. */
    fun getSubFenvoZaItemViewResourceId(): Int = subFenvoZaItemViewResourceId
    var chartToolPopupResourceId: Int = R.layout.futurewiz_chart_dialog_setting_tool_popup
    var chartColorPopupResourceId: Int = R.layout.futurewiz_chart_dialog_setting_color_popup
    var textSpinnerItemViewResourceId: Int = R.layout.futurewiz_chart_list_spinner
    var textSpinnerDropDownViewResourceId: Int = R.layout.futurewiz_chart_list_spinner_dropdown
}
