/*
 * Runs the screen that registers or edits a price alarm for one instrument. It has text fields for
 * target price, rate and name, a chart whose draggable alarm line also sets the price, and cancel
 * and confirm buttons that save through the view model and send events to the tracker.
 * onBindingReady wires the listeners and then starts loadInitial, while observeState collects the
 * view model's form, price, title, effect and toast streams and draws them. The Loaded effect
 * installs the input filters once the master is known. The price and rate watchers are attached
 * only while their field has focus, so text written from state is not read back as typing.
 */
package com.torlavia.stockplus.ui.alarm

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.ui.chart.BaseChart
import com.torlavia.stockplus.ui.chart.ChartAvailable
import com.torlavia.stockplus.ui.chart.ChartLayout
import com.torlavia.stockplus.ui.fenvoza.FenvoZaActivity
import com.torlavia.stockplus.ui.notification.bottomsheet.NotificationNeedOverlayBottomSheet
import com.torlavia.stockplus.util.setupTitleView
import com.torlavia.stockplus.view.widget.ToggleActions
import fcl.garnetec.ValueInfo
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Pattern
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import common.AlarmMemoInputFilter
import common.AlarmPriceInputFilter
import o.AmplitudeTracker
import common.BaseActivity
import o.ChartScreenBinding
import common.AutoSizeTextHelper as EditTextAutoSize
import common.Injected as FieldInject
import common.FixedScaleMaster
import o.KeyboardHelper as KeyboardUtils
import common.ScaledPriceMaster
import realtime.SimpleTextWatcher
import app.StockMaster
import o.TextViewFormatter
import o.SegmentedToggleView as ToggleView
import common.ChangeColors.colorResOf
import shared.observeBaseEvents
import common.observeLiveData
import realtime.setThrottledClickListener
import common.showToast
import common.tradingTypeOf
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

/**
 * Also serves as the chart's PushPriceDelegate: dragging the alarm line calls onValueInfoChanged,
 * which rounds the price and writes it into the form state.
 */
class AlarmModifyActivity : o.HiltCommonBaseActivity<ChartScreenBinding>(), BaseChart.PushPriceDelegate {

    override fun layoutResId() = R.layout.activity_alarm_modify

    private val screenBinding: ChartScreenBinding get() = binding

    @FieldInject
    lateinit var amplitudeTracker: AmplitudeTracker

    /**
     * Shared by every listener, observer and chart callback below; master, basePrice, state and
     * the form flow are all read from it rather than kept in the activity.
     */
    internal val viewModel by viewModels<AlarmModifyViewModel>()

    /**
     * Lazy, so the toggle view and chart are looked up only on first use: from the chart's
     * layoutCallback, the toggle button, or onDestroy.
     */
    private val toggleActions by lazy {
        ToggleActions(
            this,
            screenBinding.chart,
            findViewById<ToggleView>(R.id.toggle),
            ChartAvailable.Orientation.Landscape
        )
    }

    // Returning from the overlay permission screen registers the alarm with the current permission state
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), o.AlarmResultCallback(this)::onActivityResult)

    /**
     * Re-reads all three fields when the overlay settings screen returns, so the alarm is saved
     * with what is on screen at that moment. Commas are stripped before parsing, so "12,300"
     * becomes 12300.0. If either price fails to parse, nothing is saved and no message is shown.
     */
    private fun onOverlayPermissionResult() {
        val name = screenBinding.nameField.text.toString()
        val price = screenBinding.targetPriceField.text.toString().replace(",", "").toDoubleOrNull()
        if (price != null) {
            val currentPrice = screenBinding.priceField.text.toString().replace(",", "").toDoubleOrNull()
            if (currentPrice != null) {
                // Passes the permission state as it stands after the settings screen, so a denied
                // permission is still saved, only with false.
                viewModel.saveAlarmWithOverlay(price, currentPrice, name, Settings.canDrawOverlays(this))
            }
        }
    }

    /**
     * Built in the Loaded effect from the master. applyFormState checks isInitialized before
     * setting its rate, because form states are collected from the start of observeState.
     */
    private lateinit var priceFilter: AlarmPriceInputFilter

    /**
     * Every listener and callback is wired before loadInitial is launched at the end, so the first
     * states from the load already find them in place.
     */
    override fun onBindingReady(binding: ChartScreenBinding, savedInstanceState: Bundle?) {
        KeyboardUtils.hideKeyboard(this)
        EditTextAutoSize.installAutoSizeMirror(
            binding.rateField,
            this,
            11,
            14
        )
        EditTextAutoSize.installAutoSizeMirror(
            binding.priceField,
            this,
            10,
            14
        )
        binding.run {
            // The chart follows the activity lifecycle; onDestroy removes this observer again.
            lifecycle.addObserver(chart)
            // The chart is configured once the alarm's master is known (chartData below).
            chart.layoutCallback = { _, _ ->
                toggleActions.refreshLabels()
            }
            chart.setPushPriceDelegate(this@AlarmModifyActivity)
            // Opens the full chart screen only once the chart has a base chart; a tap before that
            // only hides the keyboard.
            fenvoZaButton.setOnClickListener {
                KeyboardUtils.hideKeyboard(this@AlarmModifyActivity)
                if (chart.baseChart != null) {
                    startActivity(FenvoZaActivity.createIntent(this@AlarmModifyActivity, chart))
                }
            }
            // On focus, a price of "0" is handed over as empty so the user starts from a blank
            // field, and priceWatcher is attached so each edit reaches the view model. On blur the
            // watcher is removed before the view model is told, so any reformatted text it writes
            // is not read back as input.
            priceField.setOnFocusChangeListener { _, hasFocus ->
                val value = priceField.text.toString()
                if (hasFocus) {
                    viewModel.onPriceFocusChanged(if (value != "0") value else "", true)
                    priceField.addTextChangedListener(priceWatcher)
                } else {
                    priceField.removeTextChangedListener(priceWatcher)
                    viewModel.onPriceFocusChanged(value, false)
                }
            }
            // The rate field follows the same attach-on-focus, detach-on-blur rule. Here the view
            // model hears about the focus change before the watcher is attached.
            rateField.setOnFocusChangeListener { _, hasFocus ->
                val value = rateField.text.toString()
                viewModel.onRateFocusChanged(value, hasFocus)
                if (hasFocus) {
                    rateField.addTextChangedListener(rateTextWatcher)
                } else {
                    viewModel.onRateFocusChanged(value, false)
                    rateField.removeTextChangedListener(rateTextWatcher)
                }
            }
            symbolButton.setThrottledClickListener {
                KeyboardUtils.hideKeyboard(this@AlarmModifyActivity)
                nameField.clearFocus()
            }
            backButton.setThrottledClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            contentLayout.setOnClickListener {
                KeyboardUtils.hideKeyboard(this@AlarmModifyActivity)
            }
            toggleButton.setThrottledClickListener {
                toggleActions.toggle()
            }
            // Cancel logs the tap with the register or modify screen parameter, the trading type
            // (empty when no master is loaded) and the code (null then). It then closes without
            // setting a result.
            closeButton.setOnClickListener {
                val param = if (viewModel.state.value.mode == AlarmUiState.Mode.MODIFY)
                    "지정가알림수정"
                else
                    "지정가알림등록"
                val tradingType = viewModel.master?.let { tradingTypeOf(it) } ?: ""
                val payload = AmplitudeTracker.EventProperties(
                    eventDetail1 = tradingType,
                    stockCode = viewModel.master?.code()
                )
                amplitudeTracker.track("취소_클릭", param, payload)
                finish()
            }
            // Confirm strips commas from both prices before parsing, so "1,250.5" parses as
            // 1250.5. The rate is kept exactly as typed and only goes to the tracker.
            confirmButton.setOnClickListener {
                val name = nameField.text.toString()
                val price = targetPriceField.text.toString().replace(",", "").toDoubleOrNull()
                val currentPrice = priceField.text.toString().replace(",", "").toDoubleOrNull()
                val rate = rateField.text.toString()
                // \p{So} matches "other symbol" characters such as emoji and pictographs; a single
                // one anywhere in the name blocks the save with a toast.
                val regex = Pattern.compile(
                    "\\p{So}+",
                    Pattern.CASE_INSENSITIVE
                )
                val validName = !regex.matcher(name).find()
                if (!validName) {
                    showToast("잘못된 문자가 입력되었습니다.")
                } else if (priceField.text.isNullOrEmpty() || price == null || currentPrice == null || currentPrice <= 0.0) {
                    showToast("지정가를 올바르게 입력해 주세요.")
                } else {
                    // Closes the keyboards of both the price and rate fields before either saving
                    // or showing the sheet.
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(screenBinding.priceField.windowToken, 0)
                    imm.hideSoftInputFromWindow(screenBinding.rateField.windowToken, 0)
                    // Read once here, so the permission check and the tracker event use the same
                    // mode.
                    val modifyMode = viewModel.state.value.mode
                    // The first alarm asks for the overlay permission before it is registered
                    val needPermission =
                        modifyMode == AlarmUiState.Mode.RESISTER && viewModel.repository.alarmCount == 0 && !Settings.canDrawOverlays(
                            this@AlarmModifyActivity
                        ) && viewModel.appSettingsDataStore.isOverlayGuideEnabled()
                    // When the sheet is shown, nothing is saved here. Saving waits for
                    // onOverlayPermissionResult after the settings screen returns. The sheet's
                    // second callback is empty, so leaving through it saves nothing.
                    if (needPermission) {
                        amplitudeTracker.logEvent(
                            "권한허용하기_바텀시트",
                            "다른앱위에표시",
                            "지정가알림_등록"
                        )
                        NotificationNeedOverlayBottomSheet
                            .newInstance(
                                {
                                    // The package: URI opens the overlay setting for this app
                                    // only; the result comes back through resultLauncher.
                                    resultLauncher.launch(
                                        Intent(
                                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                            Uri.parse("package:$packageName")
                                        )
                                    )
                                },
                                {
                                }
                            )
                            .show(supportFragmentManager, null)
                    } else {
                        // Saved with the parsed numbers, while the tracker event below records the
                        // raw text of the price field.
                        viewModel.saveAlarm(
                            price, currentPrice, name
                        )
                        val amplitudeTrackerInstance = amplitudeTracker
                        val action = "완료_클릭"
                        val param =
                            if (modifyMode == AlarmUiState.Mode.MODIFY) "지정가알림수정" else "지정가알림등록"
                        val tradingType = viewModel.master?.let { tradingTypeOf(it) } ?: ""
                        // Tab, trading type, code, entered price and rate go into the tracker's
                        // generic slots; the alarm name has no slot.
                        val properties = AmplitudeTracker.Properties(
                            eventLabel = "등록",
                            eventLabel2 = tradingType,
                            assetCode = viewModel.master?.code(),
                            eventDetail1 = priceField.text.toString(),
                            contentId = "$rate%",
                        )
                        amplitudeTrackerInstance.track(
                            action, param, properties
                        )
                    }
                }
            }
            // Minus button: focuses the price field if needed, then has the view model step the
            // comma-free price downward, and moves the cursor to the end of the new text.
            removeButton.setOnClickListener {
                if (!priceField.isFocused) {
                    priceField.requestFocus()
                }
                val value = priceField.text.toString().replace(",", "")
                viewModel.stepPrice(value, false)
                priceField.setSelection(priceField.text?.length ?: 0)
            }
            // Same as the minus button, but it steps the price upward.
            addButton.setOnClickListener {
                if (!priceField.isFocused) {
                    priceField.requestFocus()
                }
                val value = priceField.text.toString().replace(",", "")
                viewModel.stepPrice(value, true)
                priceField.setSelection(priceField.text?.length ?: 0)
            }
            // Tells the view model once the chart has drawn its first data.
            chart.initialChartUpdateCallback = { _, _, _ ->
                viewModel.onChartReady()
            }
            // targetPriceField shows the current price set in renderState, so tapping it copies
            // that price into the price input.
            targetPriceField.setOnClickListener {
                viewModel.onPriceInput(targetPriceField.text.toString())
            }
            // Stays attached for the whole screen. applyFormState sets the name only when it
            // differs, which keeps this watcher from looping.
            nameField.addTextChangedListener(
                object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.onNameInput(
                            nameField.text.toString()
                        )
                    }
                }
            )
            // Always attached, unlike rateTextWatcher, which is added only while the rate field
            // has focus. Both report every rate edit.
            rateField.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onRateTextChanged(screenBinding.rateField.text.toString())
                }
            })
        }
        setupTitleView(this, R.id.toolbar_title_only_title_textview)
        viewModel.chartLoader.reset()
        // Launched in viewModelScope, so the initial load is not cancelled if the activity is
        // recreated partway through it.
        viewModel.viewModelScope.launch {
            viewModel.loadInitial()
        }
    }

    /**
     * Form, price and title are drawn only while the screen is started. Effects and toasts are
     * collected from CREATED, so a finish or a message is not held back while the screen is
     * stopped.
     */
    override fun observeState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.formState.collect { formState ->
                    applyFormState(formState)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.priceInfo.collect { priceInfo ->
                    renderState(priceInfo)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { alarmUiState ->
                    renderTitle(alarmUiState)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.effect.collect { effect ->
                    handleEffect(effect)
                }
            }
        }
        val chart = screenBinding.chart
        // Each new master reconfigures the chart with its code and with the alarm line enabled.
        observeLiveData(this, viewModel.chartData) { chartData ->
            // The alarm chart shows the master's candles with the draggable alarm price line.
            chart.setConfig(ChartLayout.ChartConfig(code = chartData.code(), alarmLineEnabled = true))
        }
        // Chart loads run in lifecycleScope, so they are cancelled when the activity is destroyed.
        observeLiveData(this, viewModel.chartRequest) { request ->
            lifecycleScope.launch {
                viewModel.loadChart(request)
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.toastMessage.collect { message ->
                    showToast(message)
                }
            }
        }
        observeBaseEvents(viewModel, this)
    }

    /**
     * On every resume after a master is known, posts a new ChartRequest; the chartRequest observer
     * in observeState then reloads the chart.
     */
    override fun onResume() {
        super.onResume()
        viewModel.master?.let { master ->
            viewModel.chartRequest.value = AlarmModifyViewModel.ChartRequest(master)
        }
    }

    /**
     * Popups are dismissed and the chart observer removed before the base class tears down the
     * activity.
     */
    override fun onDestroy() {
        toggleActions.dismissPopups()
        lifecycle.removeObserver(screenBinding.chart)
        super.onDestroy()
    }

    /**
     * Pushes one form state into the views in this order: the parsed rate into the price filter,
     * then name, colour, rate and price. Each text is written only when it differs from the field,
     * so an attached watcher that reports it back produces the same state and stops there.
     */
    private fun applyFormState(formState: AlarmUiState.FormState) {
        if (::priceFilter.isInitialized) {
            // A rate like "1,234.5" becomes 1234.5; an empty or unparsable rate falls back to 0.0.
            val safeValue = formState.rate.replace(",", "").toDoubleOrNull() ?: 0.0
            priceFilter.rate = safeValue
        }
        // setText only runs when the text differs, so the name watcher that calls onNameInput
        // does not re-trigger itself endlessly; the cursor is then moved to the end.
        if (String.format("%s", screenBinding.nameField.text) != formState.name) {
            screenBinding.nameField.setText(formState.name)
            val nameLength = formState.name.length
            screenBinding.nameField.setSelection(nameLength)
        }
        // A colour of -1 means no colour resource, and the three views keep whatever colour they
        // already had.
        if (formState.color != -1) {
            val color = ContextCompat.getColor(this@AlarmModifyActivity, formState.color)
            screenBinding.priceField.setTextColor(color)
            screenBinding.rateField.setTextColor(color)
            screenBinding.targetLabel.setTextColor(color)
        }
        if (screenBinding.rateField.text.toString() != formState.rate) {
            TextViewFormatter.setTextKeepSelection(screenBinding.rateField, formState.rate)
        }
        if (screenBinding.priceField.text.toString() != formState.price) {
            TextViewFormatter.setTextKeepSelection(screenBinding.priceField, formState.price)
        }
    }

    /**
     * Result shows its message when non-empty and, if finish is set, closes the screen; RESULT_OK
     * is set only on success. Loaded logs the screen entry and installs the input filters for the
     * loaded master. Other effects are ignored.
     */
    private fun handleEffect(effect: AlarmModifyViewModel.Effect) {
        when (effect) {
            is AlarmModifyViewModel.Effect.Result -> {
                if (effect.message.isNotEmpty()) {
                    showToast(effect.message)
                }
                if (effect.finish) {
                    if (effect.success) {
                        this.setResult(RESULT_OK)
                        finish()
                    } else {
                        finish()
                    }
                }
            }
            is AlarmModifyViewModel.Effect.Loaded -> {
                // The referrer comes from the launching intent's extra, which the create...Intent
                // functions below put under that name.
                val modeState = viewModel.state.value.mode
                val referrer = intent.getStringExtra("referrer")
                amplitudeTracker.track(
                    "화면진입_알림등록",
                    if (modeState == AlarmUiState.Mode.MODIFY) "지정가알림수정" else "지정가알림등록",
                    AmplitudeTracker.EventProperties(
                        tabName = referrer,
                        eventDetail1 = viewModel.master?.let { tradingTypeOf(it) } ?: "",
                        stockCode = viewModel.master?.code()
                    )
                )
                // Built from the effect's master; applyFormState keeps its rate in step from then
                // on.
                priceFilter = AlarmPriceInputFilter(effect.master) { message ->
                    showToast(message)
                }
                // Assigning filters replaces any earlier ones on the field, so a second Loaded
                // effect does not stack filters.
                screenBinding.priceField.filters = arrayOf<InputFilter>(priceFilter)
                screenBinding.rateField.filters = arrayOf<InputFilter>(AlarmLimitInputFilterForTargetRate { type ->
                    // A rate over the 100% cap resets the price to 0; any other excess caps the
                    // rate at 9999.99.
                    if (type == AlarmLimitInputFilterForTargetRate.DisableType.MAX_HUNDRED_PERCENT) {
                        viewModel.onPriceInput("0")
                    } else {
                        viewModel.onRateInput("9999.99")
                    }
                    showToast("지정가 또는 등락률이 입력 가능값을 초과했습니다.")
                })
                // Rejections from the name filter are reported as toasts.
                val memoFilter = AlarmMemoInputFilter { message ->
                    showToast(message)
                }
                screenBinding.nameField.filters = arrayOf<InputFilter>(memoFilter)
            }
            else -> {}
        }
    }

    /** Draws a price state that passed the debounce (the collectors' name for renderState). */
    internal fun updateUiState(priceInfo: AlarmUiState.PriceInfo) = renderState(priceInfo)

    /**
     * Draws the instrument header from one PriceInfo. Tags are shown only when non-empty, the
     * upper and lower rows are hidden when null, and each colour is applied only when it is not
     * -1. Icon and tint are set only inside the colour branch, so a state with colour -1 leaves
     * the previous icon in place.
     */
    private fun renderState(priceInfo: AlarmUiState.PriceInfo) {
        screenBinding.run {
            // tags?.isEmpty() == false is true only for a non-null, non-empty list; a null tagItem
            // or null tags hides the view.
            tagView.setVisibility(if (priceInfo.tagItem?.tags?.isEmpty() == false) View.VISIBLE else View.GONE)
            tagView.setTagItem(priceInfo.tagItem)
            titleText.text = priceInfo.title
            targetPriceField.text = priceInfo.currentPrice
            subtitleText.text = priceInfo.changeText
            if (priceInfo.upper != null) {
                upperContainer.visibility = View.VISIBLE
                upperPrimaryText.text = priceInfo.upper.primaryText
                upperSecondaryText.text = priceInfo.upper.secondaryText
                if (priceInfo.upper.primaryColor != -1) upperPrimaryText.setTextColor(
                    ContextCompat.getColor(
                        this@AlarmModifyActivity,
                        priceInfo.upper.primaryColor
                    )
                )
                if (priceInfo.upper.secondaryColor != -1) upperSecondaryText.setTextColor(
                    ContextCompat.getColor(
                        this@AlarmModifyActivity,
                        priceInfo.upper.secondaryColor
                    )
                )
            } else {
                upperContainer.visibility = View.GONE
            }
            if (priceInfo.lower != null) {
                lowerContainer.visibility = View.VISIBLE
                lowerPrimaryText.text = priceInfo.lower.primaryText
                lowerSecondaryText.text = priceInfo.lower.secondaryText
                lowerTertiaryText.text = priceInfo.lower.tertiaryText
                if (priceInfo.lower.primaryColor != -1) lowerPrimaryText.setTextColor(
                    ContextCompat.getColor(
                        this@AlarmModifyActivity,
                        priceInfo.lower.primaryColor
                    )
                )
                if (priceInfo.lower.secondaryColor != -1) lowerSecondaryText.setTextColor(
                    ContextCompat.getColor(
                        this@AlarmModifyActivity,
                        priceInfo.lower.secondaryColor
                    )
                )
                if (priceInfo.lower.tertiaryColor != -1) lowerTertiaryText.setTextColor(
                    ContextCompat.getColor(
                        this@AlarmModifyActivity,
                        priceInfo.lower.tertiaryColor
                    )
                )
            } else {
                lowerContainer.visibility = View.GONE
            }
            if (priceInfo.color != -1) {
                val color = ContextCompat.getColor(this@AlarmModifyActivity, priceInfo.color)
                subtitleText.setTextColor(color)
                targetPriceField.setTextColor(color)
                TextViewCompat.setCompoundDrawableTintList(subtitleText, ColorStateList.valueOf(color))
                if (priceInfo.icon != -1) {
                    subtitleText.setCompoundDrawablesWithIntrinsicBounds(priceInfo.icon, 0, 0, 0)
                } else {
                    subtitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        }
    }

    /** Draws a screen state that reached a split-out collector, as the screen's own state collector does. */
    internal fun render(alarmUiState: AlarmUiState) = renderTitle(alarmUiState)

    /**
     * The when covers both modes, so adding a mode requires a title here.
     */
    private fun renderTitle(alarmUiState: AlarmUiState) {
        screenBinding.highText.text = when (alarmUiState.mode) {
            AlarmUiState.Mode.RESISTER -> "알림 등록"
            AlarmUiState.Mode.MODIFY -> "알림 수정"
        }
    }

    /**
     * Attached only while the price field is focused. An empty field passes "" through, so the
     * user can clear it; any other text has its commas removed and is formatted as a price before
     * it reaches the view model.
     */
    private val priceWatcher: TextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            val value = screenBinding.priceField.text.toString()
                .let { if (screenBinding.priceField.isFocused && it.isEmpty()) "" else viewModel.formatInput(it.replace(",", ""), true) }
            viewModel.onPriceInput(value)
        }
    }

    /**
     * Same rule for the rate, with false telling formatInput to format it as a rate.
     */
    private val rateTextWatcher: TextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            val value = screenBinding.rateField.text.toString()
                .let { if (screenBinding.rateField.isFocused && it.isEmpty()) "" else viewModel.formatInput(it.replace(",", ""), false) }
            viewModel.onRateInput(value)
        }
    }

    override fun onFlagChanged(isInAlarmUi: Boolean) {
    }

    /**
     * Called when the alarm line is dragged to price h. It hides the keyboard, rounds h to the
     * master's decimal scale, and writes price, rate and colour into the form state, which
     * applyFormState then draws. Nothing happens until both a master and a base price are loaded.
     */
    override fun onValueInfoChanged(v: ValueInfo, h: Float) {
        KeyboardUtils.hideKeyboard(this)
        val master = viewModel.master ?: return
        // All rounding is HALF_UP. A Korean stock without decimal prices gets 0 places (70150.6
        // becomes 70151). A US stock gets 2 places from 1.0 up (12.345 becomes 12.35), 4 below
        // that (0.12345 becomes 0.1235), and negatives become 0. Other stocks and FixedScaleMaster
        // use 2 places, ScaledPriceMaster its decimalPoint (0 when null), and any other master
        // type throws.
        val price: BigDecimal = when (master) {
            is StockMaster -> {
                when {
                    master.exchangeCountry() === ExchangeCountry.KOREA && !master.hasDecimalPrice ->
                        BigDecimal.valueOf(h.toDouble()).setScale(0, RoundingMode.HALF_UP)
                    master.exchangeCountry() === ExchangeCountry.USA ->
                        when {
                            h.toDouble() < 0.0 -> BigDecimal.ZERO
                            h.toDouble() >= 1.0 -> BigDecimal.valueOf(h.toDouble()).setScale(2, RoundingMode.HALF_UP)
                            else -> BigDecimal.valueOf(h.toDouble()).setScale(4, RoundingMode.HALF_UP)
                        }
                    else -> BigDecimal.valueOf(h.toDouble()).setScale(2, RoundingMode.HALF_UP)
                }
            }
            is ScaledPriceMaster ->
                BigDecimal.valueOf(h.toDouble()).setScale(master.decimalPoint ?: 0, RoundingMode.HALF_UP)
            is FixedScaleMaster ->
                BigDecimal.valueOf(h.toDouble()).setScale(2, RoundingMode.HALF_UP)
            else -> throw IllegalArgumentException("not support master for alarm")
        }
        val targetPrice = price.toDouble()
        val basePrice = viewModel.basePrice
        if (basePrice != null) {
            // update applies the copy against the latest form state atomically, so a change made
            // at the same moment is not overwritten. The colour follows the sign of target minus
            // base: for example, 10500 - 10000 = 500 is compared with zero.
            viewModel.mutableFormState.update { formState ->
                val rate = AlarmModifyViewModel.formatRate(AlarmModifyViewModel.calculateRate(targetPrice, basePrice))
                val priceText = viewModel.formatPrice(targetPrice)
                formState.copy(
                    price = priceText,
                    color = colorResOf(Change.getChangeComparedZero(targetPrice - basePrice)),
                    rate = rate
                )
            }
        }
    }

    companion object {
        /** The overlay permission result, as [o.AlarmResultCallback] hands it on. */
        @JvmStatic
        fun handleActivityResult(activity: AlarmModifyActivity) = activity.onOverlayPermissionResult()

        /**
         * Register intent: RESISTER mode with code, starting price, future flag and referrer. It
         * carries no key or memo; only the modify intent has those.
         */
        @JvmStatic
        fun createRegisterIntent(
            context: Context,
            shortCode: String,
            price: Double,
            future: Boolean,
            referrer: String?
        ): Intent {
            val intent = Intent(context, AlarmModifyActivity::class.java)
            intent.putExtra("mode", AlarmUiState.Mode.RESISTER.value)
            intent.putExtra("shortCode", shortCode)
            intent.putExtra("price", price)
            intent.putExtra("future", future)
            intent.putExtra("referrer", referrer)
            return intent
        }

        /**
         * The register screen for [stockCode] at [stayPrice] as the detail and list screens open
         * it, [flowName] being the referrer. The screen finds the stock's market from its code, so
         * [isOverseas] adds nothing; it never opens a future.
         */
        @JvmStatic
        fun newRegisterIntent(
            context: Context,
            stockCode: String,
            stayPrice: Double,
            isOverseas: Boolean,
            flowName: String?
        ): Intent = createRegisterIntent(context, stockCode, stayPrice, false, flowName)

        /**
         * Modify intent: the register extras plus the alarm key and memo. The screen reads these
         * extras by these exact names, as the Loaded effect does with referrer.
         */
        fun createModifyIntent(
            context: Context,
            key: String,
            shortCode: String,
            price: Double,
            memo: String?,
            future: Boolean,
            referrer: String?
        ): Intent {
            val intent = Intent(context, AlarmModifyActivity::class.java)
            intent.putExtra("mode", AlarmUiState.Mode.MODIFY.value)
            intent.putExtra("key", key)
            intent.putExtra("shortCode", shortCode)
            intent.putExtra("price", price)
            intent.putExtra("memo", memo)
            intent.putExtra("future", future)
            intent.putExtra("referrer", referrer)
            return intent
        }
    }

    /**
     * Bound reference to [ChartLayout.showCrosshair]
     */
    private class CrosshairReference(private val receiver: Any) : (Any?) -> Unit {
        /**
         * Casts the receiver to ChartLayout on each call, so a receiver of any other type throws
         * ClassCastException.
         */
        fun showCrosshair(p1: Double) {
            (receiver as ChartLayout).showCrosshair(p1)
        }

        /**
         * The argument must be a Number and is widened to Double, so 12 becomes 12.0.
         */
        override fun invoke(p1: Any?) {
            showCrosshair((p1 as Number).toDouble())
        }
    }

    /**
     * @see [AlarmUiState]
     */
    private class AlarmUiStateCollector(
        private val activity: AlarmModifyActivity,
    ) : FlowCollector<AlarmUiState.PriceInfo> {
        /**
         * Each PriceInfo that makes it through the debounce is drawn by renderState.
         */
        override suspend fun emit(value: AlarmUiState.PriceInfo) = activity.renderState(value)
    }

    /**
     * 화면 상태 collect 함수
     *
     * @receiver AppCompatActivity
     * @param flow StateFlow<AlarmUiState.PriceInfo>
     * @param timeoutMillis Long 지연값
     */
    private suspend fun AppCompatActivity.collectUiState(
        flow: StateFlow<AlarmUiState.PriceInfo>,
        timeoutMillis: Long
    ) {
        // Restarts the collection each time the screen reaches CREATED. debounce drops states
        // replaced within timeoutMillis, so of a quick burst only the last one is drawn.
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.debounce(timeoutMillis).collect(AlarmUiStateCollector(this@AlarmModifyActivity))
        }
    }


    /**
     * 실시간 데이터 collect
     *
     * @receiver LifecycleOwner
     * @param state Lifecycle.State
     * @param flow Flow<RealTimeBaseData>
     * @param timeoutMillis Long
     */
    private suspend fun LifecycleOwner.collectRealTime(
        state: Lifecycle.State,
        flow: Flow<RealTimeBaseData>,
        timeoutMillis: Long
    ) {
        // Same debounced pattern for real-time data, with the caller choosing the lifecycle state.
        repeatOnLifecycle(state) {
            flow.debounce(timeoutMillis).collect(RealTimeDataCollector(this@AlarmModifyActivity))
        }
    }

    /**
     * @see [RealTimeBaseData]
     */
    private class RealTimeDataCollector(
        private val activity: AlarmModifyActivity
    ) : FlowCollector<RealTimeBaseData> {
        /**
         * Routes each supported data type to its own update on the realtime view. The when has no
         * else branch, so any other RealTimeBaseData subtype is silently ignored.
         */
        override suspend fun emit(value: RealTimeBaseData) {
            when (value) {
                is RecentStockData -> activity.binding.realtime.updateRecentStock(value)
                is IndexData -> activity.binding.realtime.updateIndex(value)
                is ForexData -> activity.binding.realtime.updateForex(value)
                is FutureData -> activity.binding.realtime.updateFuture(value)
            }
        }
    }
}
