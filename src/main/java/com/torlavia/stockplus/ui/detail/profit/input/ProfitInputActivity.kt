/*
 * Screen where the user records, or edits, one buy or sell entry for a stock: a quantity, a price
 * and an execution date and time, with a live price chart alongside. The view model's uiState sets
 * the starting mode, the date and, when editing, the existing entry's values. The screen keeps its
 * own selectedDateTime and modeMetadata state, which the pickers and tabs change and submit()
 * reads. The price and quantity fields switch between a raw, filtered editing form on focus and a
 * formatted display form on blur. Each chart touch or price pick clears focus, which makes the
 * fields format their text.
 */
package com.torlavia.stockplus.ui.detail.profit.input

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.detail.BuyLog
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.StreamType
import com.torlavia.stockplus.ui.chart.BaseChart
import com.torlavia.stockplus.ui.chart.ChartAvailable
import com.torlavia.stockplus.ui.chart.ChartLayout
import com.torlavia.stockplus.ui.fenvoza.FenvoZaActivity
import com.torlavia.stockplus.util.setupTitleView
import com.torlavia.stockplus.view.widget.ToggleActions
import com.google.android.material.tabs.TabLayout
import fcl.garnetec.ValueInfo
import java.math.BigDecimal
import kotlinx.coroutines.launch
import common.AnalyticsLogger
import common.BaseActivity
import common.DateConverter
import common.DateFormatter
import common.DateTimeHolder
import common.DecimalInputFilter
import common.Injected as InjectField
import o.KeyboardHelper
import o.IndexMasterInfoStore as MasterInfoRepository
import databinding.ActivityProfitInputBinding as ProfitInputBinding
import common.RegexInputFilter
import common.ToastUtil
import common.ZoneProvider
import common.bind
import common.formatDecimal
import common.observeNonNull
import realtime.setThrottledClickListener
import org.greenrobot.eventbus.EventBus

/**
 * Also serves as the chart's price delegate, so chart touches and price picks come back through
 * onChartTouched and onPriceSelected.
 */
class ProfitInputActivity : BaseActivity<ProfitInputBinding>(),
    BaseChart.PriceListener {

    // chart
    private lateinit var toggleActions: ToggleActions

    // view model
    private val viewModel by viewModels<ProfitInputViewModel>()

    // selected date time
    private var selectedDateTime: DateTimeHolder = DateTimeHolder.initial()

    // mode
    private var modeMetadata: ModeMetadata = ModeMetadata.BUYING

    /**
     * Buy and Sell create a new entry through executeBuySell; Edit changes the entry in the "item"
     * extra through editBuySell.
     */
    enum class Mode {
        Buy,
        Edit,
        Sell
    }

    @InjectField
    lateinit var indexMasterInfoRepository: MasterInfoRepository

    companion object {
        /**
         * The BuyLog extra is only added when item is non-null, so a null item leaves no "item"
         * key in the intent.
         */
        fun newIntent(
            context: Context,
            mode: Mode,
            assetId: Long,
            shortCode: String,
            isHoldingStock: Boolean,
            item: BuyLog?
        ): Intent {
            return Intent(context, ProfitInputActivity::class.java).apply {
                putExtra("assetId", assetId)
                putExtra("shortCode", shortCode)
                putExtra("mode", mode)
                putExtra("is_holding_stock", isHoldingStock)
                item?.let { putExtra("item", it) }
            }
        }

        /**
         * Same extras as newIntent, but with no "item" extra; a price and a quantity are passed
         * under their own keys instead.
         */
        fun newPriceIntent(
            context: Context,
            mode: Mode,
            assetId: Long,
            shortCode: String,
            isHoldingStock: Boolean,
            price: Double,
            buyQuantity: Double
        ): Intent {
            return Intent(context, ProfitInputActivity::class.java).apply {
                putExtra("assetId", assetId)
                putExtra("shortCode", shortCode)
                putExtra("mode", mode)
                putExtra("is_holding_stock", isHoldingStock)
                putExtra("price", price)
                putExtra("buy_quantity", buyQuantity)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_profit_input

    /**
     * Wires the clicks, the tabs, the focus-based field formatting and the chart, and ties the
     * chart to this activity's lifecycle.
     */
    override fun initViews(binding: ProfitInputBinding, savedInstanceState: Bundle?) {
        setupTitleView(this, binding.titleView)

        binding.dateView.setThrottledClickListener { showDatePicker() }
        binding.timeView.setThrottledClickListener { showTimePicker() }

        // A throttled listener, so quick repeated taps on submit are held back.
        binding.submitButton.setThrottledClickListener { submit() }
        binding.timeButton.setThrottledClickListener { showTimePicker() }

        // tab
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Tab 0 is the buy side and any other tab is the sell side; selectTab uses the same
            // mapping.
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateModeLabels(
                    when (tab.position) {
                        0 -> ModeMetadata.BUYING
                        else -> ModeMetadata.SELLING
                    }
                )
            }

            // The tab listener's other two callbacks do nothing; only a real change of tab updates
            // the mode labels.
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // keyboard
        binding.quantityInput.setOnFocusChangeListener { _, hasFocus ->
            updateQuantityInput(hasFocus)
        }

        binding.priceInput.setOnFocusChangeListener { _, hasFocus ->
            updatePriceInput(hasFocus)
        }

        // chart layout
        binding.chartLayout.also {
            // The chart observes this lifecycle; onDestroy removes it again.
            lifecycle.addObserver(it)
        }
        binding.chartLayout.setConfig(
            ChartLayout.Config(
                "종목상세_수익노트",
                isUseVolume = true,
                isUseCrosshair = true
            )
        )
        // After each chart layout pass, the toolbar toggles are refreshed, so they match the
        // chart's current state.
        binding.chartLayout.setLayoutCallback { _, _ ->
            toggleActions.update()
        }
        binding.chartLayout.setPushPriceDelegate(this)
        toggleActions =
            ToggleActions(this, binding.chartLayout, binding.chartToolbar, ChartAvailable.Orientation.Landscape)

        binding.fenvoZaButton.setOnClickListener {
            setupChartSettingsClick()
        }

        KeyboardHelper.setupInsets(this@ProfitInputActivity)
    }

    /**
     * The three flows are collected while the activity is at least CREATED, so toasts, finish
     * events and price ticks are handled even when the activity is stopped.
     */
    override fun initObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.recentStockData.collect {
                    onRecentStockData(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.toastMessage.collect {
                    ToastUtil.show(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.finishEvent.collect {
                    finish()
                }
            }
        }

        observeNonNull(viewModel.uiState) {
            binding.headerTextView.text = it.title

            // Buy and Sell start from the initial date and time with empty fields. Edit loads the
            // entry's date, quantity, price and side, and closes the screen if no entry is
            // present.
            when (it.mode) {
                Mode.Buy, Mode.Sell -> {
                    updateDateLabels(DateTimeHolder.initial())
                    updateModeLabels(
                        when (it.mode) {
                            Mode.Buy -> ModeMetadata.BUYING
                            else -> ModeMetadata.SELLING
                        }
                    )
                }
                Mode.Edit -> {
                    val buyLog =
                        it.buyLog ?: return@observeNonNull finish()
                    // If the executedAt string fails to parse, the date falls back to the initial
                    // value rather than stopping the edit.
                    val dateTime = runCatching {
                        DateFormatter.parser.parse(buyLog.executedAt, DateConverter::parse).dateTime
                    }.getOrDefault(DateTimeHolder.initial())
                    updateDateLabels(dateTime)

                    binding.quantityInput.setText(viewModel.priceFormat().formatQuantity(buyLog.qty))
                    binding.priceInput.setText(viewModel.priceFormat().format(buyLog.price, false))

                    updateModeLabels(
                        when (buyLog.side) {
                            BuyLog.Side.BUYING -> ModeMetadata.BUYING
                            else -> ModeMetadata.SELLING
                        }
                    )
                }
                else -> {}
            }

            // This runs after the mode labels are set, so selectTab picks the tab that matches
            // modeMetadata. A newly selected tab fires onTabSelected, which sets the same mode
            // again.
            setTabVisibility(it.isHoldingStock)
            selectTab(modeMetadata)
        }
        viewModel.bind(this)
    }

    override fun onResume() {
        super.onResume()
        binding.chartLayout.resume()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        toggleActions.release()
        lifecycle.removeObserver(binding.chartLayout)
        super.onDestroy()
    }

    /**
     * Price field. On focus it installs an input filter for the market and shows the plain number,
     * or an empty field for zero. On blur it removes the filters and shows the formatted value.
     * Text that fails to parse is treated as zero.
     */
    private fun updatePriceInput(hasFocus: Boolean) {
        val rawInput = binding.priceInput.text.toString()
        val price = try {
            BigDecimal(binding.priceInput.text.toString().replace(",", ""))
        } catch (e: Exception) {
            BigDecimal.ZERO
        }

        val priceFormat = viewModel.priceFormat()
        if (hasFocus) {
            // US prices use the regex filter and other markets use DecimalInputFilter(7, 0). An
            // unknown market (null productInfo) takes the else branch.
            when(viewModel.productInfo?.market()) {
                ExchangeCountry.USA -> {
                    binding.priceInput.filters =
                        arrayOf(RegexInputFilter("(0(\\.)?[0-9]{0,4})||([1-9][0-9]{0,5}(\\.[0-9]{0,2})?)"))
                }
                else -> {
                    binding.priceInput.filters = arrayOf(DecimalInputFilter(7, 0))
                }
            }
            if (price.compareTo(BigDecimal.ZERO) == 0) {
                binding.priceInput.setText("")
            } else {
                val formatted = price.toPlainString()
                binding.priceInput.setText(formatted)
            }
        } else {
            // The number of decimals typed is kept for formatting. For "12.345" the dot is at
            // index 2, so 6 - 2 - 1 = 3. A dot at index 0 counts as zero decimals.
            val decimalLength = if (rawInput.lastIndexOf('.') > 0) {
                rawInput.length - rawInput.lastIndexOf('.') - 1
            } else {
                0
            }
            // leave filter
            binding.priceInput.filters = arrayOf()
            binding.priceInput.setText(
                formatDecimal(price, decimalLength.coerceAtMost(if (priceFormat.market == ExchangeCountry.USA) 4 else 0))
            )
        }
    }

    /**
     * Quantity field. It uses the same focus and blur cycle as updatePriceInput, but the filters
     * differ by market, and the decimals are capped by priceFormat.decimalPlaces() instead of a
     * fixed market value.
     */
    private fun updateQuantityInput(hasFocus: Boolean) {
        val rawInput = binding.quantityInput.text.toString()
        val quantity = try {
            BigDecimal(rawInput.replace(",", ""))
        } catch (e: Exception) {
            BigDecimal.ZERO
        }
        val priceFormat = viewModel.priceFormat()

        if (hasFocus) {
            when(viewModel.productInfo?.market()) {
                ExchangeCountry.USA -> {
                    binding.quantityInput.filters = arrayOf(
                        DecimalInputFilter(7, 6),
                    )
                }
                else -> {
                    binding.quantityInput.filters = arrayOf(
                        DecimalInputFilter(8, 6),
                    )
                }
            }
            if (quantity.compareTo(BigDecimal.ZERO) == 0) {
                binding.quantityInput.setText("")
            } else {
                val formatted = quantity.toPlainString()
                binding.quantityInput.setText(formatted)
            }
        } else {
            // The same decimal count as in updatePriceInput. For "1.50" this gives 4 - 1 - 1 = 2,
            // then it is capped by decimalPlaces().
            val decimalLength = if (rawInput.lastIndexOf('.') > 0) {
                rawInput.length - rawInput.lastIndexOf('.') - 1
            } else {
                0
            }
            // leave filter
            binding.quantityInput.filters = arrayOf()
            binding.quantityInput.setText(
                formatDecimal(quantity, decimalLength.coerceAtMost(priceFormat.decimalPlaces()))
            )
        }
    }

    /**
     * Does nothing when the chart has no fenvoZa setting. Otherwise it opens FenvoZaActivity for
     * this chart and logs the setting's string value.
     */
    private fun setupChartSettingsClick() {
        binding.chartLayout.fenvoZa?.also { setting ->
            startActivity(
                FenvoZaActivity.newIntent(
                    this@ProfitInputActivity,
                    binding.chartLayout
                )
            )

            AnalyticsLogger.logEvent(
                "종목상세_수익노트",
                "차트설정_버튼클릭",
                "",
                setting.toStringValue()
            )
        }
    }

    /**
     * Clearing focus fires both focus listeners with hasFocus false, so each field shows its
     * formatted form.
     */
    private fun clearFocus() {
        binding.quantityInput.clearFocus()
        binding.priceInput.clearFocus()
    }

    /**
     * The isTouched flag is ignored, so any chart touch hides the keyboard and commits the field
     * formatting.
     */
    override fun onChartTouched(isTouched: Boolean) {
        KeyboardHelper.hideKeyboard(this)
        clearFocus()
    }

    override fun onPriceSelected(valueInfo: ValueInfo, price: Float) {
        KeyboardHelper.hideKeyboard(this)
        clearFocus()
        // Price picks also move the crosshair to the picked price through the view model.
        viewModel.showCrosshair(price)
    }

    private fun selectTab(modeMetadata: ModeMetadata) {
        binding.tabLayout.getTabAt(
            if (modeMetadata == ModeMetadata.BUYING) 0 else 1
        )?.select()
    }

    /**
     * When the stock is already held, both the buy/sell tabs and the time view are hidden.
     * timeButton stays visible and can still open the time picker.
     */
    private fun setTabVisibility(isHoldingStock: Boolean) {
        binding.tabLayout.visibility = if (isHoldingStock) View.GONE else View.VISIBLE

        binding.timeView.visibility = if (isHoldingStock) View.GONE else View.VISIBLE
    }

    /**
     * Reads the raw field text without grouping commas, builds the execution timestamp from
     * selectedDateTime in the zone from ZoneProvider, and sends it to the view model with
     * modeMetadata's side string.
     */
    private fun submit() {
        val quantityInput =
            binding.quantityInput.editableText.toString().replace(",", "")
        val priceInput = binding.priceInput.editableText.toString().replace(",", "")

        val submittedDate = selectedDateTime.let {
            DateConverter.of(it, ZoneProvider.zone(), null)
        }.let {
            // The timestamp pattern has milliseconds and a zone-offset field.
            DateFormatter.of("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ").format(it)
        }
        val quantity = quantityInput.toBigDecimalOrNull()?.toDouble()
        val price = priceInput.toBigDecimalOrNull()?.toDouble()

        // Input that is empty, not a number, or zero in either field stops the submit and shows a
        // toast. Nothing is sent to the view model.
        if (quantity == null || quantity == 0.0 || price == null || price == 0.0) {
            ToastUtil.show("수량과 매수가를 확인주세요.")
            return
        }

        when (viewModel.mode) {
            Mode.Buy, Mode.Sell -> {
                viewModel.executeBuySell(
                    side = modeMetadata.sideValue,
                    price = price,
                    quantity = quantity,
                    executedAt = submittedDate
                )
            }
            Mode.Edit -> {
                // In Edit mode without a loaded entry, the submit ends with no message.
                val buyLog =
                    viewModel.buyLog ?: return
                viewModel.editBuySell(
                    id = buyLog.id,
                    side = modeMetadata.sideValue,
                    price = price,
                    quantity = quantity,
                    executedAt = submittedDate
                )
            }
            else -> return
        }
    }

    /**
     * The picker starts at the current date and keeps the current time. The callback reads
     * selectedDateTime when the date is picked, so a time change made in between is kept.
     */
    private fun showDatePicker() {
        DatePickerBottomSheetDialogFragment.newInstance(selectedDateTime.date).also {
            it.setCallback { date ->
                // time not changed
                updateDateLabels(
                    DateTimeHolder.of(
                        date,
                        selectedDateTime.time
                    )
                )
            }
        }.show(supportFragmentManager, "date_picker")
    }

    /**
     * The same pattern as showDatePicker: only the time is replaced, and the selected date is
     * kept.
     */
    private fun showTimePicker() {
        TimePickerBottomSheetDialogFragment.newInstance(selectedDateTime.time).also {
            it.setCallback { time ->
                updateDateLabels(
                    DateTimeHolder.of(selectedDateTime.date, time)
                )
            }
        }.show(supportFragmentManager, "time_picker")
    }

    /**
     * The only place that sets selectedDateTime, so the labels always show what submit() will
     * send.
     */
    private fun updateDateLabels(dateTime: DateTimeHolder) {
        selectedDateTime = dateTime

        binding.dateView.text = DateFormatter.of("yyyy.MM.dd").format(selectedDateTime)
        binding.timeView.text = DateFormatter.of("HH:mm").format(selectedDateTime)
    }

    /**
     * Sets the side that submit() sends, and changes the date label and the price hint to match
     * it.
     */
    private fun updateModeLabels(modeMetadata: ModeMetadata) {
        this.modeMetadata = modeMetadata

        binding.dateLabel.text = modeMetadata.dateTitle
        binding.priceInput.hint = modeMetadata.priceHint
    }

    /**
     * A snapshot may fill the price field (when useCurrentPrice is set) and places the crosshair.
     * Every event, snapshot or not, is passed to the chart.
     */
    private fun onRecentStockData(event: RecentStockData) {
        if (StreamType.SNAPSHOT == event.streamType) {
            if (viewModel.useCurrentPrice) {
                binding.priceInput.setText(viewModel.priceFormat().format(event.tradePrice, false))
            }
            // The price from uiState is used for the crosshair when present; otherwise the
            // snapshot's trade price is used. With a uiState price of 120 and a trade price of
            // 118, the crosshair goes to 120.
            val price =
                if (viewModel.uiState.value?.price != null) {
                    viewModel.uiState.value?.price?.toDouble()
                        ?: 0.0
                } else {
                    event.tradePrice
                }
            binding.chartLayout.showCrosshair(
                price
            )
        }

        // set chart data
        binding.chartLayout.updateStockData(event)
    }

    /**
     * Each side carries its date label, its price-field hint and the side string that submit()
     * sends to the view model.
     */
    private enum class ModeMetadata(
        val dateTitle: String,
        val priceHint: String,
        val sideValue: String
    ) {
        BUYING("매수일", "매수가", "BUYING"),
        SELLING("매도일", "매도가", "SELLING")
    }
}
