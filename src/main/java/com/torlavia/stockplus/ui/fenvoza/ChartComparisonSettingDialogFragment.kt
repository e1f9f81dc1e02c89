/*
 * Dialog for editing one comparison line on a chart: which stock it shows, its color for the
 * current light or dark mode, and its line width. The caller must call initSettings before the
 * views are built, because initViews and confirm read the state it sets. initViews takes the stock
 * from the first setting through loadStockInfo and pushes state into the widgets with
 * refreshViews. The companion functions take the fragment as a parameter to cancel, reset, confirm
 * or open a stock search, and a search result updates the chosen stock asynchronously. Only the
 * first entry of currentSettings is ever read or edited.
 */
package com.torlavia.stockplus.ui.fenvoza

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.search.SearchActivity
import com.torlavia.stockplus.ui.search.SearchViewMode
import fcl.garnetec.setting.ChartGlobalSetting
import fcl.garnetec.setting.SettingInfo
import fcl.garnetec.setting.SubChartBundle
import fcl.garnetec.setting.view.StandardSubFenvoZaDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import common.AssetFinder
import common.BaseBindingDialogFragment
import common.CancelClickListener
import common.ConfirmClickListener
import binding.DialogChartComparisonSettingBinding
import common.Injected
import common.ResetClickListener
import common.StockNameClickListener

class ChartComparisonSettingDialogFragment : BaseBindingDialogFragment<DialogChartComparisonSettingBinding>() {

    /**
     * Set only by initSettings; confirm reads its key, so it must be set first.
     */
    private lateinit var chartInfo: SubChartBundle.ChartInfo
    private var defaultSettings: List<SettingInfo> = ArrayList()
    private var currentSettings: ArrayList<SettingInfo> = ArrayList()
    /**
     * Kept apart from the settings until confirm writes them into the first entry's tag and text.
     */
    private var stockCode: String? = null
    private var stockName: String? = null

    @Injected
    lateinit var assetFinder: AssetFinder

    var subFenvoZaChangeListener: StandardSubFenvoZaDialog.SubFenvoZaChangeListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_chart_comparison_setting

    override fun initObservers() {}

    /**
     * A null list rebuilds the entries from the chart defaults. An empty list leaves
     * currentSettings empty, so the color, width and confirm edits are all skipped.
     */
    fun initSettings(chartInfo: SubChartBundle.ChartInfo, settings: List<SettingInfo>?) {
        this.chartInfo = chartInfo
        defaultSettings = chartInfo.defaultSetting
        currentSettings = ArrayList<SettingInfo>()
        if (settings == null) {
            for (info in defaultSettings) {
                currentSettings.add(SettingInfo(info))
            }
        } else {
            for (info in settings) {
                currentSettings.add(SettingInfo(info))
            }
        }
    }

    override fun initViews() {
        // This must run before refreshViews so that the name text shows the loaded stock.
        loadStockInfo()

        refreshViews()

        requireBinding().stockNameText.setOnClickListener(StockNameClickListener(this))
        // Edits go straight into the first entry, choosing colorDark or color by the current mode;
        // confirm later overwrites that field from the spinner.
        requireBinding().colorSpinner.setOnColorChangeListener { spinner ->
            if (currentSettings.size > 0) {
                if (ChartGlobalSetting.darkMode) {
                    currentSettings[0].colorDark = spinner.color
                } else {
                    currentSettings[0].color = spinner.color
                }
            }
        }
        requireBinding().resetButton.setOnClickListener(ResetClickListener(this))
        requireBinding().cancelButton.setOnClickListener(
            CancelClickListener(
                this
            )
        )
        requireBinding().confirmButton.setOnClickListener(ConfirmClickListener(this))
    }

    /**
     * Registered as a field initializer because the Activity Result API needs the launcher
     * registered before the fragment is started.
     */
    private val searchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult: ActivityResult ->
        val intent = activityResult.data
        if (intent != null && activityResult.resultCode == Activity.RESULT_OK) {
            lifecycleScope.launch {
                // A missing extra becomes an empty string; if the lookup then finds nothing, the
                // current stock is left unchanged.
                val shortCode = intent.getStringExtra("shortCode") ?: ""
                // 종목 조회
                val stockItem = withContext(assetFinder.dispatcher) {
                    assetFinder.findStockByShortCode(shortCode)
                }
                // ui 반영
                stockItem?.let {
                    stockCode = stockItem.code
                    stockName = stockItem.name
                    refreshViews()
                }
            }
        }
    }

    private fun loadStockInfo() {
        if (currentSettings.size > 0) {
            val tag = currentSettings[0].tag
            // The tag holds the stock code and the text holds the name, matching what confirm
            // writes.
            if (tag != null) {
                stockCode = tag as String
            }

            stockName = currentSettings[0].text
            // If either value is missing, both are replaced by the fixed default pair so the code
            // and name stay matched; for example, a set tag with a null text still resets both.
            if (stockCode == null || stockName == null) {
                stockCode = "KRD020020008"
                stockName = "코스피" // KOSPI
            }
        }
    }

    private fun refreshViews() {
        // The name is always shown, even when there is no entry; color and width are set only when
        // an entry exists.
        requireBinding().stockNameText.text = stockName
        if (currentSettings.size > 0) {
            val settingInfo = currentSettings[0]
            if (ChartGlobalSetting.darkMode) {
                requireBinding().colorSpinner.color = settingInfo.colorDark
            } else {
                requireBinding().colorSpinner.color = settingInfo.color
            }
            requireBinding().lineWidthView.lineWidth = settingInfo.width
        }
    }

    companion object {
        fun cancel(fragment: ChartComparisonSettingDialogFragment) {
            fragment.dismiss()
        }

        /**
         * This rebuilds the entries from the defaults and reloads the stock; nothing reaches the
         * listener unless confirm runs.
         */
        fun resetSettings(fragment: ChartComparisonSettingDialogFragment) {
            fragment.currentSettings.clear()
            for (info in fragment.defaultSettings) {
                fragment.currentSettings.add(SettingInfo(info))
            }
            fragment.loadStockInfo()
            fragment.refreshViews()
        }

        fun confirm(fragment: ChartComparisonSettingDialogFragment) {
            if (fragment.currentSettings.size > 0) {
                val settingInfo = fragment.currentSettings[0]
                settingInfo.tag = fragment.stockCode
                settingInfo.text = fragment.stockName
                if (ChartGlobalSetting.darkMode) {
                    // ORing with -0x1000000 sets the top byte to 0xFF, so the stored ARGB color is
                    // fully opaque.
                    settingInfo.colorDark = fragment.requireBinding().colorSpinner.color or -0x1000000
                } else {
                    settingInfo.color = fragment.requireBinding().colorSpinner.color or -0x1000000
                }
                settingInfo.width = fragment.requireBinding().lineWidthView.lineWidth
            }

            // The whole list is passed under the chart key even though only the first entry was
            // edited.
            if (fragment.subFenvoZaChangeListener != null) {
                fragment.subFenvoZaChangeListener!!.onSubFenvoZaChanged(
                    fragment.chartInfo.key, fragment
                        .currentSettings
                )
            }
            // The dialog closes whether or not a listener is set.
            fragment.dismiss()
        }

        /**
         * The chosen stock comes back through searchLauncher.
         */
        fun openSearch(fragment: ChartComparisonSettingDialogFragment) {
            val intent = SearchActivity.createIntent(
                fragment.requireContext(),
                SearchViewMode.ADD_CHART,
                "비교 종목 검색",
                shouldNotSingleTask = true
            )
            fragment.searchLauncher.launch(intent)
        }
    }
}
