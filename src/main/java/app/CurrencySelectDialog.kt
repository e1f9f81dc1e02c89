/*
 * A dialog for choosing KRW or USD as the conversion currency for one ConversionFrom source.
 * initViews reads the source from the arguments and loads its saved currency. Each button edits
 * the local currency field and refreshes the two selector highlights. Confirm persists the choice
 * and logs it, while cancel only logs; both then dismiss. The lateinit fields are set only in
 * initViews, so the handlers assume it ran first.
 */
package app

import android.os.Bundle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.feature.favorite.Profit
import com.torlavia.stockplus.util.upbit.ConversionCurrency
import com.torlavia.stockplus.util.upbit.ConversionFrom
import binding.DialogConversionCurrencySelectBinding

class CurrencySelectDialog : BaseBindingDialog<DialogConversionCurrencySelectBinding>() {

    private lateinit var from: ConversionFrom
    private lateinit var currency: ConversionCurrency

    companion object {
        private const val FROM_KEY = "from"

        @JvmStatic
        fun newInstance(from: ConversionFrom): Bundle = Bundle().apply {
            putString(FROM_KEY, from.name)
        }
    }

    override fun layoutResId() = R.layout.dialog_conversion_currency_select

    override fun initViews() {
        // Missing arguments, a missing key, or a name matching no constant all fall back to
        // StockFavorite. In the last case, valueOf throws and the catch turns that into null.
        from = arguments?.let {
            it.getString(FROM_KEY)?.run {
                try {
                    ConversionFrom.valueOf(this)
                } catch (ex: Exception) {
                    null
                }
            }
        } ?: ConversionFrom.StockFavorite
        // This must follow the assignment of from, since the saved currency is looked up per
        // source.
        currency = Profit.loadCurrency(from)

        updateCurrencyButtons()

        binding().cancelButton.setOnClickListener { cancel(this) }
        binding().krwButton.setOnClickListener { selectKrw(this) }
        binding().usdButton.setOnClickListener { selectUsd(this) }
        binding().confirmButton.setOnClickListener { confirm(this) }
    }

    private fun updateCurrencyButtons() {
        binding().usdSelector.isSelected = currency == ConversionCurrency.USD
        binding().krwSelector.isSelected = currency == ConversionCurrency.KRW
    }

    override fun initObservers() {}

    /**
     * Each handler receives the dialog explicitly; the listeners above pass this.
     */
    fun cancel(dialog: CurrencySelectDialog) {
        logEvent(
            section = dialog.from.fromForEventTracking,
            action = "보유현황_기준화폐_변경_취소"
        )
        dialog.dismiss()
    }

    fun selectKrw(dialog: CurrencySelectDialog) {
        dialog.currency = ConversionCurrency.KRW
        dialog.updateCurrencyButtons()
    }

    fun selectUsd(dialog: CurrencySelectDialog) {
        dialog.currency = ConversionCurrency.USD
        dialog.updateCurrencyButtons()
    }

    fun confirm(dialog: CurrencySelectDialog) {
        // The saved value comes from the selector highlight rather than the currency field. The
        // two agree because updateCurrencyButtons runs after every change. Any state where the USD
        // selector is not highlighted saves KRW.
        val newCurrency = if (dialog.binding().usdSelector.isSelected) {
            ConversionCurrency.USD
        } else {
            ConversionCurrency.KRW
        }

        Profit.saveCurrency(dialog.from, newCurrency)

        logEvent(
            section = dialog.from.fromForEventTracking,
            action = "보유현황_기준화폐_변경_확인",
            label = newCurrency.name
        )

        dialog.dismiss()
    }

}
