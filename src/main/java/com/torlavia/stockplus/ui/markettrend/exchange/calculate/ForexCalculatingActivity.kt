/*
 * Runs a two-sided currency converter screen where the user can type into either amount field and
 * the other side follows. Edits in the first field go to the view model's updateRate. Edits in the
 * second field are converted back into the first currency here and written straight into the view
 * model's mutable state. observeState pushes every new state back into both fields, so each text
 * watcher first compares the text with the current displayText to ignore its own echo. A currency
 * picker opened from either row also routes its choice through updateRate, and flag images load
 * from separate URL flows.
 */
package com.torlavia.stockplus.ui.markettrend.exchange.calculate

import android.os.Bundle
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.SimpleListSelectBottomSheetDialog
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.util.setupTitleView
import databinding.ActivityForexCalculatingBinding
import o.Analytics
import common.AutoSizeTextHelper
import o.BaseDataBindingActivity
import o.KeyboardHelper as KeyboardUtils
import common.ToastUtil as MessageNotifier
import common.observeNonBlank
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class ForexCalculatingActivity : BaseDataBindingActivity<ActivityForexCalculatingBinding>() {

    override val layoutResId: Int = R.layout.activity_forex_calculating

    private val viewModel by viewModels<ForexCalculatingViewModel>()

    override fun onBindingCreated(
        binding: ActivityForexCalculatingBinding,
        savedInstanceState: Bundle?
    ) {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbarLayout.titleView.setText(R.string.forex_calculation)
        setupTitleView(binding.toolbarLayout.titleView)

        // Any of the four views in the first row opens the picker for the first currency, and the
        // second list does the same for the second currency, so the boolean decides which side of
        // the state is replaced.
        listOf(
            binding.firstCountry,
            binding.firstFlag,
            binding.firstCurrencyCode,
            binding.firstCurrencyIcon
        ).forEach { it.setOnClickListener { showCountrySelect(true) } }

        listOf(
            binding.secondCountry,
            binding.secondFlag,
            binding.secondCurrencyCode,
            binding.secondCurrencyIcon
        ).forEach { it.setOnClickListener { showCountrySelect(false) } }

        // When observeState writes from.displayText into this field, the text matches and the
        // watcher returns, so a programmatic setText never triggers another updateRate and only
        // user edits reach it with the raw text.
        binding.firstAmount.addTextChangedListener(
            afterTextChanged = { editable ->
                val first = viewModel.mutableState.value.from
                if (first.displayText == editable.toString()) return@addTextChangedListener

                viewModel.updateRate(first, viewModel.mutableState.value.to, editable.toString())
            }
        )
        binding.firstAmount.onFocusChangeListener = o.ForexFocusChangeListener(binding.firstAmount, this)

        // The same echo check applies here, and if either currency code has no entry in
        // calculators the edit is dropped and the state stays as it was.
        binding.secondAmount.addTextChangedListener(
            afterTextChanged = { editable ->
                val second = viewModel.mutableState.value.to
                if (second.displayText == editable.toString()) return@addTextChangedListener

                val first = viewModel.mutableState.value.from
                val firstCalc = viewModel.calculators[first.code] ?: return@addTextChangedListener
                val secondCalc = viewModel.calculators[second.code] ?: return@addTextChangedListener

                val secondAmount = viewModel.parseAmount(editable.toString())
                if (secondAmount == null) {
                    // When parseAmount returns null for the input, the state is reset to a new
                    // CalculatorState holding the current from and to objects, and no conversion
                    // is done.
                    viewModel.mutableState.value = ForexCalculatingViewModel.CalculatorState(first, second)
                } else {
                    // 두 번째 통화 금액을 첫 번째 통화 금액으로 환산
                    val ratio = BigDecimal.valueOf(secondCalc.baseRate * firstCalc.currencyUnit)
                        .divide(
                            BigDecimal.valueOf(firstCalc.baseRate * secondCalc.currencyUnit),
                            12,
                            RoundingMode.HALF_UP
                        )
                    // The ratio is secondCalc.baseRate × firstCalc.currencyUnit over
                    // firstCalc.baseRate × secondCalc.currencyUnit, with each product taken in
                    // double before wrapping and the result rounded HALF_UP to 12 decimals. For
                    // example, base rates 10 (second) and 5 (first) with both units 1 give a ratio
                    // of 2, so typing 3 yields 6 on the first side.
                    val firstAmount = secondAmount.multiply(ratio)

                    // The first side is rebuilt only from the computed amount, while the second
                    // side also receives the raw typed text as a third argument, matching what the
                    // echo check compares against when this state returns.
                    viewModel.mutableState.value = ForexCalculatingViewModel.CalculatorState(
                        viewModel.buildCurrencyData(first.code, firstAmount),
                        viewModel.buildCurrencyData(second.code, secondAmount, editable.toString())
                    )
                }
            }
        )
        binding.secondAmount.onFocusChangeListener = o.ForexFocusChangeListener(binding.secondAmount, this)

        // Sends a screen-entry analytics event each time the binding is created.
        Analytics.sendScreenEvent("환율계산", "화면진입")
    }

    /**
     * Each collector runs while the lifecycle is at least CREATED and is restarted when it returns
     * there, and each one maps a single flow onto its views.
     */
    override fun observeState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.debounce(0L).collect {
                    binding.firstCountry.text = it.from.countryName
                    binding.firstCurrencyCode.text = it.from.code
                    binding.firstRate.text = it.from.currencyName
                    // Calling setText re-enters the watchers above, which return early because the
                    // text now equals displayText. The cursor is then moved to the end, and the
                    // size from textSizeFor is applied in sp (unit 1).
                    binding.firstAmount.apply { setText(it.from.displayText) }
                        .also { edit -> edit.setSelection(it.from.displayText.length) }
                        .setTextSize(1, textSizeFor(it.from.displayText.length))

                    binding.secondCountry.text = it.to.countryName
                    binding.secondCurrencyCode.text = it.to.code
                    binding.secondRate.text = it.to.currencyName
                    binding.secondAmount.apply { setText(it.to.displayText) }
                        .also { edit -> edit.setSelection(it.to.displayText.length) }
                        .setTextSize(1, textSizeFor(it.to.displayText.length))
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each new URL on the from-flag flow is loaded into the first flag view, and the
                // next block does the same for the second flag.
                viewModel.fromFlagUrl.debounce(0L).collect {
                    Glide.with(this@ForexCalculatingActivity).load(it).into(binding.firstFlag)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.toFlagUrl.debounce(0L).collect {
                    Glide.with(this@ForexCalculatingActivity).load(it).into(binding.secondFlag)
                }
            }
        }

        // Null or empty messages are skipped, so only real text produces a toast.
        observeNonBlank(viewModel.errorMessage) {
            if (it.isNullOrEmpty()) return@observeNonBlank
            MessageNotifier.showMessage(it)
        }

        // Both amount fields get the same auto-size mirror, bounded below by 9 and above by the
        // Title2 typography size.
        val maxFontSize = AppTypo.Title2.fontSize.toInt()
        AutoSizeTextHelper.installAutoSizeMirror(binding.firstAmount, this, 9, maxFontSize)
        AutoSizeTextHelper.installAutoSizeMirror(binding.secondAmount, this, 9, maxFontSize)

        // Focusing the first field here makes onResume choose it for the keyboard unless the
        // second field holds focus at that point.
        binding.firstAmount.requestFocus()
    }

    override fun onResume() {
        super.onResume()
        // Shows the keyboard for whichever amount field has focus, falling back to the second
        // field when the first does not, and onPause hides it again.
        val focus = if (binding.firstAmount.isFocused) binding.firstAmount else binding.secondAmount
        KeyboardUtils.showKeyboardDelayed(this, focus)
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideKeyboard(this)
    }

    private fun showCountrySelect(isFirst: Boolean) {
        // The calculators are copied into a list once, so the picker rows, initialIndex and the
        // index passed back to onItemSelected all refer to the same order.
        val calculators = viewModel.calculators.values.toList()

        val currency = viewModel.state.value.let { if (isFirst) it.from else it.to }
        val items = calculators.map {
            SimpleListSelectBottomSheetDialog.ItemList("${it.country} ${it.currencyCode}")
        }
        // This is -1 when no calculator has the current side's code.
        val initialIndex = calculators.indexOfFirst { it.currencyCode == currency.code }

        SimpleListSelectBottomSheetDialog.newInstance(
            "통화 선택",
            items,
            itemViewType = SimpleListSelectBottomSheetDialog.ItemViewType.Radio,
            selectedPosition = initialIndex,
            listener = object : SimpleListSelectBottomSheetDialog.OnItemSelectListener {
                override fun onItemSelected(index: Int) {
                    if (isFirst) {
                        val selected = calculators[index]
                        // The chosen code is looked up again in the live map, and the method
                        // returns without change if it is no longer there or if it equals the
                        // currency already shown.
                        val selectedCalc = viewModel.calculators[selected.currencyCode] ?: return
                        val selectedCurrency = viewModel.mutableState.value.from
                        val second = viewModel.mutableState.value.to
                        if (selectedCurrency.code == selectedCalc.currencyCode) return

                        // The old text with commas stripped becomes the amount in the newly chosen
                        // first currency, so "1,250" becomes 1250 of the new currency rather than
                        // being converted.
                        val firstAmount = viewModel.buildCurrencyData(
                            selectedCalc.currencyCode,
                            BigDecimal(selectedCurrency.displayText.replace(",", ""))
                        )
                        // The first field keeps the old typed text, and the second side is
                        // recomputed from it by updateRate.
                        viewModel.updateRate(firstAmount, second, selectedCurrency.displayText)
                    } else {
                        val selected = calculators[index]
                        val selectedCalc = viewModel.calculators[selected.currencyCode] ?: return
                        val first = viewModel.mutableState.value.from
                        val selectedCurrency = viewModel.mutableState.value.to
                        if (selectedCurrency.code == selectedCalc.currencyCode) return

                        // Only the currency changes here; updateRate recalculates the second
                        // amount from the first amount.
                        val secondAmount = viewModel.buildCurrencyData(selectedCalc.currencyCode)
                        // The first side is passed on unchanged, together with its own displayText
                        // as the input text.
                        viewModel.updateRate(first, secondAmount, first.displayText)
                    }
                }
            }
        ).show(supportFragmentManager, "country-select")
    }

    companion object {
        /** An amount field's focus change, as [o.ForexFocusChangeListener] hands it on: the field
         *  shows brand colour while focused, as both amount fields do. */
        @JvmStatic
        fun onFieldFocusChanged(field: EditText, activity: ForexCalculatingActivity, hasFocus: Boolean) {
            field.setTextColor(activity.getColor(if (hasFocus) R.color.brand else R.color.g90))
        }

        /** 입력 금액 길이에 따라 폰트 크기(sp) 조절 */
        private fun textSizeFor(length: Int): Float {
            // Up to 13 characters gives 26sp, 14–15 characters gives 22sp, and 16 or more gives
            // 18sp. For example, "1,234,567.89" has 12 characters and gets 26.
            return when {
                length <= 13 -> 26f
                length <= 15 -> 22f
                else -> 18f
            }
        }
    }
}
