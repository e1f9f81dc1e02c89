/*
 * Shows a bottom sheet that works out how an added purchase changes a position's average price,
 * evaluation and profit, with price and quantity or amount typed on an on-screen keypad. Click
 * handlers change the inputs and flags of the fragment-scoped AverageDownCalculatorViewModel. Four
 * coroutine collectors then redraw the input panel, keypad and result sections from its state
 * flows. Live trade prices and exchange rates arrive through the stock and forex overrides, which
 * feed the view model and recalculate. The first submit press ends editing; the next passes price,
 * quantity, amount and mode to the caller's callback and dismisses the sheet.
 */
package com.torlavia.stockplus.ui.detail.calculator

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.realtime.ShortForexData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.core.model.realtime.StreamType
import o.AnalyticsTracker
import databinding.LayoutAverageDownCalculatorInputBinding as AverageDownCalculatorInputPanelBinding
import databinding.LayoutAverageDownCalculatorKeypadBinding as AverageDownCalculatorKeypadBinding
import databinding.LayoutAverageDownCalculatorResultBinding as AverageDownCalculatorResultBinding
import common.BindingRealTimeBottomSheetDialogFragment
import common.ChangeColors
import databinding.DialogBottomSheetAverageDownCalculatorBinding
import common.DimensionUtils as DisplayUnits
import common.LiveDataObservers as FlowObserver
import common.Injected
import common.StockDetail
import common.StockTrackingInfo
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AverageDownCalculatorBottomSheetDialogFragment :
    BindingRealTimeBottomSheetDialogFragment<DialogBottomSheetAverageDownCalculatorBinding>() {

    /**
     * Static bridges let code outside the class reach the private handlers; each one forwards its
     * fragment, and any index or digit it is given, to a single instance method.
     */
    companion object {
        /** The close button's click, as [o.AverageDownCalculatorClickListenerDismiss] hands it on. */
        @JvmStatic
        fun dismiss(fragment: AverageDownCalculatorBottomSheetDialogFragment) {
            fragment.onCloseClick()
        }

        /** The orphan click listeners' hooks (o.AverageDown*ClickListener*), each one of the sheet's handlers. */
        @JvmStatic
        fun onViewClicked(fragment: AverageDownCalculatorBottomSheetDialogFragment) = fragment.onQuantitySelect()

        @JvmStatic
        fun handleViewClick(fragment: AverageDownCalculatorBottomSheetDialogFragment) = fragment.onPriceSelect()

        @JvmStatic
        fun calculate(fragment: AverageDownCalculatorBottomSheetDialogFragment) = fragment.onProfitToggleClick()

        @JvmStatic
        fun onCalculateClick(fragment: AverageDownCalculatorBottomSheetDialogFragment) = fragment.onSubmitClick()

        @JvmStatic
        fun handleClick(fragment: AverageDownCalculatorBottomSheetDialogFragment) = fragment.viewModel.finishEditing()

        @JvmStatic
        fun updateCustomInfoIndex(fragment: AverageDownCalculatorBottomSheetDialogFragment) = fragment.onInputModeToggle()

        @JvmStatic
        fun onButtonClick(fragment: AverageDownCalculatorBottomSheetDialogFragment) = fragment.onClearClick()

        /**
         * Overload of the clear bridge that takes the pressed key's digit and appends it to the
         * current input.
         */
        @JvmStatic
        fun onButtonClick(fragment: AverageDownCalculatorBottomSheetDialogFragment, digit: Int) = fragment.onDigitClick(digit)

        @JvmStatic
        fun onIndexClick(fragment: AverageDownCalculatorBottomSheetDialogFragment, index: Int) =
            fragment.onBuyAmountSampleClick(index)

        /** The input area's listener: consumes the tap so it does not pass through. */
        @JvmStatic
        fun handleButtonClick() {
        }

        /**
         * Packs the stock code, average buy price, held quantity, fee rate and holding flag into
         * the arguments bundle, so they survive fragment recreation; a sheet built without this
         * factory has no arguments.
         */
        fun newInstance(
            shortCode: String,
            averageBuyPrice: Double,
            buyQuantity: Double,
            feeRate: Double,
            isHoldingStock: Boolean
        ): AverageDownCalculatorBottomSheetDialogFragment {
            return AverageDownCalculatorBottomSheetDialogFragment().apply {
                arguments = bundleOf(
                    "shortCode" to shortCode,
                    "buy_quantity" to buyQuantity,
                    "average_buy_price" to averageBuyPrice,
                    "feeRate" to feeRate,
                    "is_holding_stock" to isHoldingStock
                )
            }
        }

        /** The sheet's binding and its section binders, as the state collectors call them. */
        @JvmStatic
        internal fun bindingOf(fragment: AverageDownCalculatorBottomSheetDialogFragment) = fragment.binding

        /**
         * Binds the input panel from an InputState by forwarding to onRowsBound, the same binder
         * the input-state collector uses.
         */
        @JvmStatic
        internal fun bindInputState(
            binding: AverageDownCalculatorInputPanelBinding,
            state: AverageDownCalculatorViewModel.InputState
        ) = onRowsBound(binding, state)

        /** The result section shows while the screen state says so (hidden while the amount is typed). */
        @JvmStatic
        internal fun bindViewState(
            fragment: AverageDownCalculatorBottomSheetDialogFragment,
            resultSection: AverageDownCalculatorResultBinding,
            state: AverageDownCalculatorViewModel.ViewState
        ) {
            resultSection.root.visibility = if (state.isResultVisible) View.VISIBLE else View.GONE
        }

        /**
         * Mirrors one InputState onto the input panel. Whichever row is selected gets 1dp top and
         * bottom margins on its two border views, and the other row gets 0. For example, with
         * quantity selected the quantity borders get 1dp and the price borders get 0. Reassigning
         * layoutParams is what makes the changed margins take effect.
         */
        private fun onRowsBound(
            binding: AverageDownCalculatorInputPanelBinding,
            item: AverageDownCalculatorViewModel.InputState
        ) {
            binding.quantityLayout.isSelected = item.isQuantitySelected
            binding.quantityBorderStart.layoutParams =
                (binding.quantityBorderStart.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin =
                        if (item.isQuantitySelected) DisplayUnits.dpToPx(1f) else 0
                    bottomMargin =
                        if (item.isQuantitySelected) DisplayUnits.dpToPx(1f) else 0
                }
            binding.quantityBorderEnd.layoutParams =
                (binding.quantityBorderEnd.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin =
                        if (item.isQuantitySelected) DisplayUnits.dpToPx(1f) else 0
                    bottomMargin =
                        if (item.isQuantitySelected) DisplayUnits.dpToPx(1f) else 0
                }
            binding.modeToggleButton.text = item.modeLabel
            binding.quantityValue.text =
                item.quantityText
            binding.quantityMinusButton.isEnabled =
                item.isQuantityMinusEnabled
            binding.quantityPlusButton.isEnabled = item.isQuantityPlusEnabled
            binding.quantityHint.visibility =
                if (item.isQuantityHintVisible) View.VISIBLE else View.GONE
            binding.quantityHint.text = item.quantityHint

            // Goes by the label rather than a flag: onInputModeToggle sets "금액" when amount mode
            // is on, and then the quantity info and step rows are hidden.
            val priceMode = item.modeLabel == "금액"
            binding.quantityInfoLayout.visibility = if (priceMode) View.GONE else View.VISIBLE
            binding.quantityStepLayout.visibility = if (priceMode) View.GONE else View.VISIBLE

            binding.priceLayout.isSelected = item.isPriceSelected
            binding.priceBorderStart.layoutParams =
                (binding.priceBorderStart.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin =
                        if (item.isPriceSelected) DisplayUnits.dpToPx(1f) else 0
                    bottomMargin =
                        if (item.isPriceSelected) DisplayUnits.dpToPx(1f) else 0
                }
            binding.priceBorderEnd.layoutParams =
                (binding.priceBorderEnd.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin =
                        if (item.isPriceSelected) DisplayUnits.dpToPx(1f) else 0
                    bottomMargin =
                        if (item.isPriceSelected) DisplayUnits.dpToPx(1f) else 0
                }
            binding.priceValue.text = item.priceText
            binding.pricePlusButton.isEnabled = item.isPricePlusEnabled
            binding.priceMinusButton.isEnabled = item.isPriceMinusEnabled
            binding.priceHint.visibility =
                if (item.isPriceHintVisible) View.VISIBLE else View.GONE
            binding.priceHint.text = item.priceHint
        }

        /**
         * Needs at least four entries in samples, because the four sample buttons read indices 0
         * to 3 directly. The function key is drawn at 16dp when it is TRADE_PRICE and at 18dp
         * otherwise.
         */
        private fun onTabsBound(
            binding: AverageDownCalculatorKeypadBinding,
            item: AverageDownCalculatorViewModel.KeypadState
        ) {
            binding.sampleLayout.visibility =
                if (item.isSampleVisible) View.VISIBLE else View.GONE
            binding.firstSampleButton.text = item.samples[0].displayName
            binding.secondSampleButton.text = item.samples[1].displayName
            binding.thirdSampleButton.text = item.samples[2].displayName
            binding.fourthSampleButton.text = item.samples[3].displayName
            binding.functionKeyButton.text = item.functionKey.displayName
            binding.functionKeyButton.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                if (item.functionKey == AverageDownCalculatorViewModel.FunctionKey.TRADE_PRICE) 16f else 18f
            )
        }

        /**
         * Redraws the result section. isCalculated switches the main figures between g90 bold and
         * g50 regular, and switches the change texts between their change-type colours and g50.
         * The KRW amount and profit rows show only while isKrwVisible is set.
         */
        private fun onRowBound(
            bottomSheet: AverageDownCalculatorBottomSheetDialogFragment,
            binding: AverageDownCalculatorResultBinding,
            row: AverageDownCalculatorViewModel.ResultState
        ) {
            binding.titleText.text = row.title
            binding.subtitleText.visibility = if (row.isSubtitleVisible) View.VISIBLE else View.GONE
            binding.subtitleText.text = row.subtitle
            binding.averagePriceText.text = row.averagePrice
            binding.averagePriceText.setTextColor(
                ContextCompat.getColor(
                    bottomSheet.requireContext(),
                    if (row.isCalculated) R.color.g90 else R.color.g50
                )
            )
            binding.averagePriceText.typeface = if (row.isCalculated) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            binding.averagePriceChangeText.text = row.averagePriceChange
            binding.averagePriceChangeText.setTextColor(
                if (row.isCalculated) ContextCompat.getColor(
                    bottomSheet.requireContext(),
                    ChangeColors.colorResOf(row.averagePriceChangeType)
                ) else ContextCompat.getColor(bottomSheet.requireContext(), R.color.g50)
            )
            binding.averagePriceNoteText.visibility = if (row.isAveragePriceNoteVisible) View.VISIBLE else View.GONE
            binding.averagePriceNoteText.text = row.averagePriceNote
            binding.quantityText.text = row.quantity
            binding.evaluationText.text = row.evaluation
            binding.evaluationText.setTextColor(
                ContextCompat.getColor(
                    bottomSheet.requireContext(),
                    if (row.isCalculated) R.color.g90 else R.color.g50
                )
            )
            binding.evaluationText.typeface =
                if (row.isCalculated) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            binding.evaluationChangeText.text = row.evaluationChange
            binding.evaluationChangeText.setTextColor(
                if (row.isCalculated) ContextCompat.getColor(
                    bottomSheet.requireContext(),
                    ChangeColors.colorResOf(row.evaluationChangeType)
                ) else ContextCompat.getColor(bottomSheet.requireContext(), R.color.g50)
            )
            binding.buyAmountText.text = row.buyAmount
            binding.totalQuantityText.text = row.totalQuantity
            binding.totalBuyAmountText.text = row.totalBuyAmount
            binding.krwAmountText.visibility =
                if (row.isKrwVisible) View.VISIBLE else View.GONE
            binding.krwAmountText.text = row.krwAmount
            binding.profitText.text = row.profit
            binding.profitText.setTextColor(
                ContextCompat.getColor(
                    bottomSheet.requireContext(),
                    if (row.isCalculated) R.color.g90 else R.color.g50
                )
            )
            binding.profitText.typeface =
                if (row.isCalculated) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            binding.krwProfitText.visibility = if (row.isKrwVisible) View.VISIBLE else View.GONE
            binding.krwProfitText.text = row.krwProfit
            binding.profitRateText.text = row.profitRate
            binding.profitRateText.setTextColor(
                if (row.isCalculated) ContextCompat.getColor(
                    bottomSheet.requireContext(),
                    ChangeColors.colorResOf(row.profitRateChangeType)
                ) else ContextCompat.getColor(bottomSheet.requireContext(), R.color.g50)
            )
        }
    }

    /**
     * Receives price, quantity, amount and the amount-mode flag on submit. It is held only in this
     * field, so when it is null a submit simply dismisses the sheet.
     */
    private var submitCallback: ((buyPrice: BigDecimal, buyQuantity: BigDecimal, buyAmount: BigDecimal, isAmountMode: Boolean) -> Unit)? = null

    @Injected
    lateinit var amplitudeTracker: AnalyticsTracker

    /**
     * Scoped to this fragment, so all handlers and collectors share one view model instance.
     */
    private val viewModel by viewModels<AverageDownCalculatorViewModel>()

    override fun getLayoutResId(): Int = R.layout.dialog_bottom_sheet_average_down_calculator

    override fun isTouchOutsideEnabled(): Boolean = true

    fun getSubmitCallback(): ((buyPrice: BigDecimal, buyQuantity: BigDecimal, buyAmount: BigDecimal, isAmountMode: Boolean) -> Unit)? {
        return submitCallback
    }

    fun setSubmitCallback(callback: ((buyPrice: BigDecimal, buyQuantity: BigDecimal, buyAmount: BigDecimal, isAmountMode: Boolean) -> Unit)?) {
        submitCallback = callback
    }

    /**
     * Wires every control. The sample and digit buttons get listener objects built with this
     * fragment and the button's position in a list, so each list's order fixes which index or
     * digit a button sends.
     */
    override fun setupClickListeners() {
        binding.closeButton.setOnClickListener { onCloseClick() }

        with(binding.inputPanel) {
            modeToggleButton.setOnClickListener {
                onInputModeToggle()
            }
            quantityPlusButton.setOnClickListener {
                onQuantityPlusClick()
            }
            quantityMinusButton.setOnClickListener {
                onQuantityMinusClick()
            }
            quantityValue.setOnClickListener {
                onQuantitySelect()
            }
            inputArea.setOnClickListener { }
            priceMinusButton.setOnClickListener {
                onPriceMinusClick()
            }
            pricePlusButton.setOnClickListener {
                onPricePlusClick()
            }
            priceValue.setOnClickListener {
                onPriceSelect()
            }
        }

        val tabViews = listOf(
            binding.keypad.firstSampleButton,
            binding.keypad.secondSampleButton,
            binding.keypad.thirdSampleButton,
            binding.keypad.fourthSampleButton
        )
        // Positions 0 to 3 match both buyAmountSamples[index] in onBuyAmountSampleClick and
        // samples[0..3] in onTabsBound.
        tabViews.forEachIndexed { index, view ->
            view.setOnClickListener(o.AverageDownIndexClickListener(this, index))
        }

        val rowViews = listOf(
            binding.keypad.digit0Button,
            binding.keypad.digit1Button,
            binding.keypad.digit2Button,
            binding.keypad.digit3Button,
            binding.keypad.digit4Button,
            binding.keypad.digit5Button,
            binding.keypad.digit6Button,
            binding.keypad.digit7Button,
            binding.keypad.digit8Button,
            binding.keypad.digit9Button
        )
        // The list runs from digit0Button to digit9Button, so each button's index is the digit it
        // types.
        rowViews.forEachIndexed { index, view ->
            view.setOnClickListener(o.AverageDownClickListener(this, index))
        }

        binding.keypad.doneButton.setOnClickListener(o.CalculatorClickListener(this))

        // Reads currentFunctionKey at click time, because onInputModeToggle resets it through
        // defaultFunctionKey.
        binding.keypad.functionKeyButton.setOnClickListener {
            viewModel.onFunctionKeyClick(viewModel.currentFunctionKey)
        }

        // The double-zero key uses the same function-key path as the variable key, but always with
        // ZERO_2TIMES.
        binding.keypad.doubleZeroButton.setOnClickListener {
            viewModel.onFunctionKeyClick(AverageDownCalculatorViewModel.FunctionKey.ZERO_2TIMES)
        }

        binding.keypad.deleteButton.setOnClickListener {
            onDeleteClick()
        }

        binding.keypad.clearButton.setOnClickListener(o.AverageDownFragmentClickListener(this))

        binding.bottomBar.submitButton.setOnClickListener {
            onSubmitClick()
        }

        binding.profitToggleButton.setOnClickListener {
            onProfitToggleClick()
        }
    }

    /**
     * Starts one lifecycleScope collector per state flow, and each one rebinds its section on
     * every emission. It also subscribes to real-time data for each emitted stock and forex code;
     * the overrides below handle the resulting updates.
     */
    override fun observeViewModel() {
        with(viewModel) {
            lifecycleScope.launch {
                keypadState.collect {
                    onTabsBound(binding.keypad, it)
                }
            }
            lifecycleScope.launch {
                resultState.collect {
                    onRowBound(
                        this@AverageDownCalculatorBottomSheetDialogFragment,
                        binding.result,
                        it
                    )
                }
            }

            lifecycleScope.launch {
                inputState.collect {
                    onRowsBound(binding.inputPanel, it)
                }
            }

            lifecycleScope.launch {
                screenState.collect {
                    // Hides the whole result section while screenState says so, which
                    // onInputModeToggle sets while the amount input is being edited.
                    binding.result.root.visibility = if (it.isResultVisible) View.VISIBLE else View.GONE
                }
            }

            FlowObserver.observe(this@AverageDownCalculatorBottomSheetDialogFragment, stockCodeToSubscribe) {
                realTimeSubscriber.subscribeStocks(
                    listOf(it)
                )
            }

            FlowObserver.observe(this@AverageDownCalculatorBottomSheetDialogFragment, forexCodeToSubscribe) {
                realTimeSubscriber.subscribeForexes(listOf(it))
            }
        }
    }

    /**
     * Turns each trade price into a BigDecimal through its string form and truncates it to the
     * scale from priceScalePolicy. A whole-number result is then reduced to scale 0, so, for
     * instance, 152.00 becomes 152. Only the first SNAPSHOT update after the sheet opens seeds the
     * price input; the isInitialPriceSet flag keeps later updates from overwriting what the user
     * typed. Every update recalculates.
     */
    override fun onRecentStockData(data: ShortRecentStockData) {
        val analyticsModel = viewModel

        val price = data.tradePrice.toString().toBigDecimal()
        val decimal = price.setScale(
            analyticsModel.priceScalePolicy.scaleOf(price.toDouble()),
            RoundingMode.DOWN
        )
        analyticsModel.currentPrice = decimal
        // Runs setScale(0) without a rounding mode, which is only reached when the fractional part
        // is not above zero.
        if (decimal.remainder(BigDecimal.ONE) <= BigDecimal.ZERO) {
            analyticsModel.currentPrice = analyticsModel.currentPrice.setScale(0)
        }
        // 호가를 한번만 주입함
        if (!analyticsModel.isInitialPriceSet && data.streamType == StreamType.SNAPSHOT) {
            analyticsModel.isInitialPriceSet = true
            analyticsModel.priceInput.updateValue(analyticsModel.currentPrice)
        }
        analyticsModel.calculate()
    }

    /**
     * Stores the new exchange rate and applies it before rebuilding the input and result states,
     * so both states are built after the new rate is applied.
     */
    override fun onForexData(data: ShortForexData) {
        val analyticsModel = viewModel
        analyticsModel.exchangeRate = data.tradePrice.toString().toBigDecimal()
        analyticsModel.applyExchangeRate()
        analyticsModel.updateInputState()
        analyticsModel.updateResultState()
    }

    override fun isDraggable(): Boolean = false

    /**
     * Dismisses first and logs afterwards; logClick still reads the view model after the dismiss.
     */
    private fun onCloseClick() {
        dismiss()
        logClick("닫기_클릭", viewModel.trackingLabel())
    }

    /**
     * Clears isAmountManuallyEdited so a sample counts as chosen rather than typed, then writes
     * the sample's value into the current input. Samples are shown only while that input is the
     * amount input.
     */
    private fun onBuyAmountSampleClick(index: Int) {
        val model = viewModel
        model.isAmountManuallyEdited = false
        val sample = model.buyAmountSamples[index]
        model.currentInput.updateValue(BigDecimal.valueOf(sample.value))
    }

    /**
     * Tells the view model about the key press before appending the digit's text to the selected
     * input.
     */
    private fun onDigitClick(digit: Int) {
        val model = viewModel
        model.onKeyInput()
        model.currentInput.append(digit.toString())
    }

    /**
     * Selects the amount input in amount mode and the quantity input otherwise. The logged label
     * follows the same mode.
     */
    private fun onQuantitySelect() {
        val model = viewModel
        model.currentInput = if (model.isAmountMode) model.amountInput else model.quantityInput
        model.onInputSelected()
        logClick("편집_클릭", if (viewModel.isAmountMode) "금액" else "수량")
    }

    private fun onPriceSelect() {
        val model = viewModel
        model.currentInput = model.priceInput
        model.onInputSelected()
        logClick("편집_클릭", "가격")
    }

    private fun onQuantityMinusClick() {
        viewModel.decreaseQuantityOrAmount()
        logClick("편집_클릭", if (viewModel.isAmountMode) "금액_-" else "수량_-")
    }

    private fun onQuantityPlusClick() {
        viewModel.increaseQuantityOrAmount()
        logClick("편집_클릭", if (viewModel.isAmountMode) "금액_+" else "수량_+")
    }

    private fun onPricePlusClick() {
        viewModel.increasePrice()
        logClick("편집_클릭", "가격_+")
    }

    private fun onPriceMinusClick() {
        viewModel.decreasePrice()
        logClick("편집_클릭", "가격_-")
    }

    /**
     * Flips between showing profit amount and profit rate, then recalculates so the result texts
     * switch. The logged label reflects the new state.
     */
    private fun onProfitToggleClick() {
        val model = viewModel
        model.isProfitAmountShown = !model.isProfitAmountShown
        model.calculate()
        logClick("그룹/탭_클릭", if (viewModel.isProfitAmountShown) "수익금" else "수익률")
    }

    /**
     * Switches between entering a buy amount and a buy quantity and resets the entered value.
     */
    private fun onInputModeToggle() {
        // Keeps the price input selected if it was current; otherwise it moves to the input for
        // the new mode. The result stays visible unless editing is on and the amount input is now
        // current. For example, editing quantity and switching to amount selects amountInput and
        // hides the result. Samples show only for the amount input. The new mode's input is then
        // zeroed, and refreshStates rebuilds the rest.
        val model = viewModel
        model.isAmountMode = !model.isAmountMode
        model.currentInput = if (model.currentInput == model.priceInput) {
            model.priceInput
        } else if (model.isAmountMode) {
            model.amountInput
        } else {
            model.quantityInput
        }
        model.currentFunctionKey = model.defaultFunctionKey()
        model.mutableScreenState.update {
            it.copy(isResultVisible = !model.isEditing || model.currentInput != model.amountInput)
        }
        model.mutableInputState.update {
            it.copy(modeLabel = if (model.isAmountMode) "금액" else "수량")
        }
        model.mutableKeypadState.update {
            it.copy(
                isSampleVisible = model.currentInput == model.amountInput,
                functionKey = model.currentFunctionKey
            )
        }
        if (model.isAmountMode) {
            model.amountInput.updateValue(BigDecimal.ZERO)
        } else {
            model.quantityInput.updateValue(BigDecimal.ZERO)
        }
        model.refreshStates()
        logClick("그룹/탭_클릭", if (viewModel.isAmountMode) "금액" else "수량")
    }

    /**
     * Removes the last typed character; a trailing decimal point is removed along with it
     * and an empty or zero result becomes "0".
     */
    private fun onDeleteClick() {
        // Marks the price as hand-edited when the price input is current. Any other input,
        // quantity included, marks the amount flag instead.
        val model = viewModel
        val input = model.currentInput
        if (input === model.priceInput) {
            model.isPriceManuallyEdited = true
        } else {
            model.isAmountManuallyEdited = true
        }
        // Strips one character, and a dangling decimal point with it. For example, "12.5" becomes
        // "12." and then "12", while "7" becomes empty and then "0".
        var text = AverageDownCalculatorInput.removeLastChar(input.text).ifEmpty { "0" }
        if (text.lastOrNull() == '.') {
            text = AverageDownCalculatorInput.removeLastChar(text).ifEmpty { "0" }
        }
        val newText = if (BigDecimal(text) != BigDecimal.ZERO) text else "0"
        // Text and value are written together so the shown digits and the number used in
        // calculation stay in step; onChanged then lets the owner react.
        input.text = newText
        input.value = BigDecimal(newText)
        input.onChanged?.invoke()
    }

    /**
     * Zeroes only the current input. Unlike delete, it leaves both manual-edit flags unchanged.
     */
    private fun onClearClick() {
        val input = viewModel.currentInput
        input.text = "0"
        input.value = BigDecimal.ZERO
        input.onChanged?.invoke()
    }

    /**
     * While editing, the button only ends editing and logs, and nothing is passed on. When not
     * editing, convertedValue supplies whichever of quantity or amount was not typed. In amount
     * mode it is the quantity and amountInput is the amount; in quantity mode it is the reverse.
     */
    private fun onSubmitClick() {
        if (viewModel.isEditing) {
            logClick("주문매수_클릭", viewModel.trackingLabel())
            viewModel.finishEditing()
            return
        }
        submitCallback?.invoke(
            viewModel.priceInput.value,
            if (viewModel.isAmountMode) viewModel.convertedValue!!
            else viewModel.quantityInput.value,
            if (viewModel.isAmountMode) viewModel.amountInput.value
            else viewModel.convertedValue!!,
            viewModel.isAmountMode
        )
        dismiss()
        logClick("주문매수_클릭", viewModel.trackingLabel())
    }

    /**
     * 클릭 이벤트를 추적합니다
     */
    private fun logClick(event: String, value: String) {
        // Logs nothing when the view model has no stockSummary. Otherwise it sends the event with
        // fixed screen labels, the value, the stock's name and code, and a holding or watchlist
        // label chosen by isHoldingStock.
        val stockSummary = viewModel.stockSummary ?: return
        amplitudeTracker.track(
            event,
            "수익/노트",
            "물타기계산기_바텀시트",
            value,
            StockTrackingInfo.stockNameOf(stockSummary as StockDetail),
            StockTrackingInfo.stockCodeOf(stockSummary),
            if (viewModel.isHoldingStock) "보유종목" else "관심종목"
        )
    }

}

/** The sheet binding's input and result sections, by the names the state collectors use. */
internal val DialogBottomSheetAverageDownCalculatorBinding.inputSection: AverageDownCalculatorInputPanelBinding
    get() = inputPanel

/**
 * Exposes the result binding as resultSection, the name the state collectors use.
 */
internal val DialogBottomSheetAverageDownCalculatorBinding.resultSection: AverageDownCalculatorResultBinding
    get() = result
