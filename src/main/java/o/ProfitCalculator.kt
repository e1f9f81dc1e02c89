package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.feature.favorite.Profit
import com.torlavia.stockplus.util.upbit.ConversionCurrency
import java.math.BigDecimal
import java.math.RoundingMode
import common.Quote

class ProfitCalculator : Profit() {
    var holding: Holding? = null
    var summary: Summary? = null
    var targetCurrency: ConversionCurrency? = null
    var rateProvider: RateProvider? = null
    internal var formatter: ValueFormatter? = null
    var quantity: BigDecimal = BigDecimal.ZERO
    var price: BigDecimal = BigDecimal.ZERO
    private var currentPrice: BigDecimal = BigDecimal.ZERO
    private var exchangeRate: BigDecimal? = null
    private var strategy: ProfitStrategy? = null
    private var currencyFormatter: ValueFormatter? = null
    var profitAmount: BigDecimal = BigDecimal.ZERO
    var profitRate: BigDecimal = BigDecimal.ZERO
    internal var purchaseAmount: BigDecimal = BigDecimal.ZERO
    internal var netProfit: BigDecimal = BigDecimal.ZERO
    internal var purchaseAmountKrw: BigDecimal? = null
    internal var netProfitKrw: BigDecimal? = null
    override var currency: ConversionCurrency? = null

    // The holdings summary's view of an item (ProfitSummary): the currency it is shown in, its
    // cost, value and profit, the same converted, and the codes whose quotes it needs.

    /** The currency the summary shows the item in: the target currency. */
    var displayCurrency: ConversionCurrency?
        get() = targetCurrency
        set(value) {
            targetCurrency = value
        }

    /** The purchase cost: quantity times purchase price. */
    val cost: BigDecimal
        get() = quantity.multiply(price)

    /** The value at the current price, set by [computeRates]; null while no price is known. */
    var value: BigDecimal? = null

    /** [profit] in the display currency, when a rate is known. */
    var convertedProfit: BigDecimal? = null

    /** [value] in the display currency, when a rate is known. */
    var convertedValue: BigDecimal? = null

    /** The item's row in the summary, with its share of the total value. */
    var representative: Representative? = null

    /** The colours the item's profit is painted in. */
    var colorTheme: ColorTheme? = null
        private set

    /** The codes of the quotes the item is computed from: the holding's own. */
    val symbols: QuoteCodes?
        get() = holding?.code?.let { QuoteCodes(setOf(it)) }

    fun applyCurrentValue(value: BigDecimal?) {
        currentValue = value
    }

    /** Rebuilds the rate provider and formatters for the display currency. */
    fun recomputeConversion() = refresh()

    fun applyColor(color: ColorTheme) {
        colorTheme = color
    }

    /** The value and profit at the current price, and both converted when the display currency differs. */
    fun computeRates() {
        val value = if (currentPrice.signum() > 0) quantity.multiply(currentPrice) else null
        this.value = value
        profit = value?.subtract(cost)
        val rate = exchangeRate
        if (rate != null && displayCurrency != null && currency != displayCurrency) {
            convertedValue = value?.multiply(rate)
            convertedProfit = profit?.multiply(rate)
        } else {
            convertedValue = null
            convertedProfit = null
        }
    }

    /** The fee rate the user set, as a fraction; a group's own rate ([setCommissionRate]) when one is set. */
    private fun feeOption(): BigDecimal = commissionRate ?: Profit.profitRate()

    private var commissionRate: BigDecimal? = null

    /** The fee rate (a fraction) of the group the holding belongs to, in place of the user's setting. */
    fun setCommissionRate(rate: BigDecimal) {
        commissionRate = rate
    }

    /** Whether the figures are shown in another currency than the holding's. */
    fun hasConversion(): Boolean = currency != null && targetCurrency != null && currency != targetCurrency

    /** An item's row in the summary: its share of the total value, as shown. */
    data class Representative(val rateText: String = "-")

    class QuoteCodes(private val codes: Set<String>) {
        fun codes(): Set<String> = codes
    }

    /**
     * Returns true if the currency conversion is needed.
     * This occurs when the price is greater than ZERO, and the currency is United States Dollar(USD).
     */
    override fun isConversionNeeded(): Boolean =
        price > BigDecimal.ZERO &&
            currency == ConversionCurrency.USD

    override fun updateConversionCurrency(targetCurrency: ConversionCurrency) {
        this.targetCurrency = targetCurrency
        refresh()
    }

    fun refresh() {
        // Does nothing until both a holding and a target currency are set; the currency, strategy,
        // rate provider and formatters are all rebuilt from them.
        val holding = this.holding ?: return
        val targetCurrency = this.targetCurrency ?: return

        this.currency = when (holding) {
            is OverseasHolding -> if (ExchangeCountry.USA == holding.country) {
                ConversionCurrency.USD
            } else {
                ConversionCurrency.KRW
            }

            else -> ConversionCurrency.UNKNOWN
        }

        this.strategy = ProfitStrategy.create(holding)
        this.rateProvider = RateProvider.create(holding, targetCurrency)
        this.formatter = ValueFormatter.create(holding)
        this.currencyFormatter = when (targetCurrency) {
            ConversionCurrency.KRW -> CountryFormatter(ExchangeCountry.KOREA)
            ConversionCurrency.USD -> CountryFormatter(ExchangeCountry.USA)
            else -> null
        }
    }

    // The average-price sheet's calculation: setMode, info, reset, setAmounts, setRatio, then
    // setRecent and finish once a recent quote is known.

    /** The security the average-price sheet computes for. */
    var info: realtime.StockSecurityInfo? = null

    /** The group's share of the holding (1 = whole), set by [setRatio]. */
    private var ratio: BigDecimal = BigDecimal.ONE

    /**
     * The sheet's figure: the holding's profit rate in percent at the recent price, times the
     * group's share; 0 until [finish] runs.
     */
    var result: BigDecimal = BigDecimal.ZERO
        private set

    /** The currency the figures are shown in. */
    fun setMode(currency: ConversionCurrency) = updateConversionCurrency(currency)

    /** Clears the amounts, prices and results of an earlier calculation. */
    fun reset() {
        quantity = BigDecimal.ZERO
        price = BigDecimal.ZERO
        currentPrice = BigDecimal.ZERO
        profitAmount = BigDecimal.ZERO
        profitRate = BigDecimal.ZERO
        ratio = BigDecimal.ONE
        result = BigDecimal.ZERO
    }

    /** Sets the current price the profit is computed at. */
    fun setCurrentPrice(price: BigDecimal) {
        currentPrice = price
    }

    /** [setQuantityAndPrice] under the name the average-price sheet calls. */
    fun setAmounts(quantity: Double, price: Double) = setQuantityAndPrice(quantity, price)

    fun setRatio(ratio: BigDecimal) {
        this.ratio = ratio
    }

    /** Takes the recent quote's trade price as the current price. */
    fun setRecent(data: com.torlavia.stockplus.core.model.realtime.ShortRecentStockData) {
        currentPrice = BigDecimal(data.tradePrice.toString())
    }

    /**
     * Computes the profit of the held quantity at the recent price ([profitAmount]), its rate in
     * percent ([profitRate]) and [result] (that rate times the group's share). Without a purchase
     * price the rate stays 0.
     */
    fun finish() {
        profitAmount = currentPrice.minus(price).multiply(quantity)
        profitRate = if (price.signum() == 0) {
            BigDecimal.ZERO
        } else {
            currentPrice.minus(price).multiply(BigDecimal(100)).divide(price, 4, RoundingMode.HALF_UP)
        }
        result = profitRate.multiply(ratio)
    }

    fun setQuantityAndPrice(quantity: Double, price: Double) {
        // Building from toString() keeps the decimal as printed; new BigDecimal(Double) would
        // carry the binary error, e.g. 0.1 would become 0.1000000000000000055….
        this.quantity = BigDecimal(quantity.toString())
        this.price = BigDecimal(price.toString())
        // If refresh has not yet set a formatter, the summary starts with empty strings.
        val formattedQuantity = formatter?.format(quantity, false).orEmpty()
        val formattedPrice = formatter?.format(price).orEmpty()
        this.summary = Summary(formattedQuantity, formattedPrice)
    }

    fun updateCurrentPrice(quote: Quote) {
        // A quote for the holding itself updates the current price; any other quote updates the exchange rate.
        if (this.holding?.code == quote.conversionCode) {
            this.currentPrice = BigDecimal(quote.conversionPrice.toString())
        } else {
            // The rate goes through Double and its string form, so the BigDecimal gets the
            // shortest decimal for that double rather than its full binary expansion.
            this.exchangeRate = rateProvider?.rate(quote)?.let { BigDecimal(it.toDouble().toString()) }
        }
    }

    fun recalculate() {
        val holding = this.holding ?: return

        // Purchase amount is quantity times entry price, before any fees.
        this.purchaseAmount = quantity.multiply(price)
        val strategy = this.strategy
        val evaluation = strategy?.evaluate(price, quantity, currentPrice, feeOption())

        // The extra cost is only added when the strategy does not support the holding.
        val cost = strategy
            ?.takeIf { !it.supports(holding) }
            ?.cost(price, currentPrice)

        val deductions = (evaluation ?: BigDecimal.ZERO).plus(cost ?: BigDecimal.ZERO)
        // Net profit is quantity times current price minus the evaluation and extra cost, with a
        // missing evaluation or cost counting as zero.
        this.netProfit = quantity
            .multiply(currentPrice)
            .minus(deductions)

        this.profitAmount = netProfit.minus(purchaseAmount)

        // 수수료를 감안한 손익률을 출력한다.
        this.profitRate = if (purchaseAmount.compareTo(BigDecimal.ZERO) != 0 && profitAmount.compareTo(BigDecimal.ZERO) != 0) {
            // Unreachable as written: the enclosing condition already requires a non-zero
            // profitAmount, so the rate is only computed in the else branch.
            if (profitAmount.compareTo(BigDecimal.ZERO) == 0) {
                BigDecimal.ZERO
            } else {
                runCatching {
                    // Divides to 4 decimal places before scaling by 100, so the rate keeps 2
                    // decimals; e.g. 150 / 1000 = 0.1500, giving 15.00. runCatching turns any
                    // ArithmeticException into a rate of zero.
                    profitAmount.divide(purchaseAmount, 4, RoundingMode.HALF_UP)
                        .multiply(100.toBigDecimal())
                }.getOrDefault(BigDecimal.ZERO)
            }
        } else {
            BigDecimal.ZERO
        }

        var valMoneyKrw = BigDecimal.ZERO
        var profitAmountKrw = BigDecimal.ZERO
        var evalKrw: BigDecimal? = BigDecimal.ZERO

        // Converted values are only computed when the holding's currency differs from the target currency.
        val exchangeRate = this.exchangeRate
        // Converted fields are left untouched when no rate has arrived yet, so purchaseAmountKrw
        // and netProfitKrw can keep values from an earlier run while the other converted values
        // reset to zero.
        if (targetCurrency != null && currency != targetCurrency && exchangeRate != null) {
            purchaseAmountKrw = purchaseAmount.multiply(exchangeRate)
            netProfitKrw = netProfit.multiply(exchangeRate)
            // Multiplies quantity times price by the rate.
            valMoneyKrw = quantity.multiply(price).multiply(exchangeRate)
            profitAmountKrw = profitAmount.multiply(exchangeRate)
            evalKrw = evaluation?.multiply(exchangeRate)
        }

        // Without a summary from setQuantityAndPrice, or without a formatter from refresh, the
        // numbers are computed but nothing is formatted.
        val current = summary ?: return
        val formatter = this.formatter ?: return
        val isUsa = holding is OverseasHolding && holding.country == ExchangeCountry.USA
        val totalQtyPrice = quantity.multiply(price)

        val formattedQuantity = formatter.format(quantity)
        val formattedPrice = formatter.formatPrice(price)
        // USA holdings show amounts with two decimals; other holdings use the holding's own
        // formatter.
        val formattedPurchaseAmount = if (isUsa) {
            totalQtyPrice.formatWithScale(2)
        } else {
            formatter.format(totalQtyPrice)
        }
        val formattedProfitAmount = if (isUsa) {
            profitAmount.formatWithScale(2)
        } else {
            formatter.format(profitAmount)
        }
        val formattedProfitRate = formatter.format(profitRate, 2, RoundingMode.HALF_UP) + "%"
        val change = Change.from(profitAmount)
        // A missing evaluation shows as "미입력" and a missing cost as "-", matching the Summary
        // defaults.
        val formattedEvaluation = evaluation?.let { formatter.format(it) } ?: "미입력"
        val formattedCost = cost?.let { formatter.format(it) } ?: "-"
        val formattedNetProfit = if (isUsa) {
            netProfit.formatWithScale(2)
        } else {
            formatter.format(netProfit)
        }
        // With no currency formatter, which happens for targets other than KRW and USD, converted
        // values show as "0".
        val formattedQuantityKrw = currencyFormatter?.format(valMoneyKrw) ?: "0"
        val formattedPurchaseAmountKrw = purchaseAmountKrw?.let { currencyFormatter?.format(it) } ?: "0"
        val formattedProfitAmountKrw = currencyFormatter?.format(profitAmountKrw) ?: "0"
        val formattedEvalKrw = evalKrw?.let { currencyFormatter?.format(it) } ?: "미입력"
        val formattedNetProfitKrw = netProfitKrw?.let { currencyFormatter?.format(it) } ?: "0"

        this.summary = current.copy(
            quantity = formattedQuantity,
            price = formattedPrice,
            purchaseAmount = formattedPurchaseAmount,
            profitAmount = formattedProfitAmount,
            profitRate = formattedProfitRate,
            change = change,
            evaluation = formattedEvaluation,
            cost = formattedCost,
            netProfit = formattedNetProfit,
            quantityKrw = formattedQuantityKrw,
            purchaseKrw = formattedPurchaseAmountKrw,
            profitKrw = formattedProfitAmountKrw,
            evaluationKrw = formattedEvalKrw,
            netProfitKrw = formattedNetProfitKrw,
        )
    }

    /**
     * Formatted display values; the defaults are what appears before the first recalculate.
     * returnRate is never set here.
     */
    data class Summary(
        val quantity: String,
        val price: String,
        val purchaseAmount: String = "0",
        val profitAmount: String = "0",
        val profitRate: String = "0.00%",
        val change: Change = Change.UNKNOWN,
        val evaluation: String = "미입력",
        val cost: String = "-",
        val netProfit: String = "0",
        val returnRate: String = "0.00%",
        val quantityKrw: String = "0",
        val purchaseKrw: String = "0",
        val profitKrw: String = "0",
        val evaluationKrw: String = "0",
        val netProfitKrw: String = "0",
    )
}
