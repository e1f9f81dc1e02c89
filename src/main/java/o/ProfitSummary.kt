package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.feature.favorite.Profit
import com.torlavia.stockplus.util.upbit.ConversionCurrency
import java.math.BigDecimal
import java.math.RoundingMode

class ProfitSummary : Profit() {

	data class ProfitSnapshot(
		val purchaseAmount: String = "0",
		val profitAmount: String = "0",
		val profitRate: String = "0.00%",
		val profitChange: Change = Change.UNKNOWN,
		val totalValue: String = "0"
	)

	var snapshot: ProfitSnapshot? = null

	// ── 표시 통화 ──
	override var currency: ConversionCurrency? = null

	// ── 아이템 ──
	private var items: List<ProfitCalculator> = emptyList()

	// ── 포매터 ──
	private var formatter: MoneyFormatter? = null

	// ── 합계 상태 (recalculate()로 갱신) ──
	private var totalCost: BigDecimal = BigDecimal.ZERO
	private var totalValue: BigDecimal = BigDecimal.ZERO

	/**
	 * Setting this pushes the same value to every current item; items added later by updateItems
	 * do not receive it until it is set again.
	 */
	override var currentValue: BigDecimal? = null
		set(value) {
			field = value
			items.forEach { it.applyCurrentValue(value) }
		}

	private var isForeign = false

	// ── 통화 적용 ──

	override fun applyCurrency(currency: ConversionCurrency?) {

		this@ProfitSummary.currency = currency
		// Null also counts as foreign here, since only KRW clears the flag.
		isForeign = this@ProfitSummary.currency != ConversionCurrency.KRW

		items.forEach {
			it.displayCurrency = this@ProfitSummary.currency
			it.recomputeConversion()
		}

		// Any currency other than USD, null included, formats with Korean rules.
		formatter = when (currency) {
			ConversionCurrency.KRW -> CountryMoneyFormatter(ExchangeCountry.KOREA)
			ConversionCurrency.USD -> CountryMoneyFormatter(ExchangeCountry.USA)
			else -> CountryMoneyFormatter(ExchangeCountry.KOREA)
		}
	}

	// ── 해외 보유 여부 ──

	override fun hasUsdHoldings(): Boolean {
		return items.any { it.cost > BigDecimal.ZERO && it.currency == ConversionCurrency.USD }
	}

	// ── 아이템 업데이트 ──

	/** The row calculators of a holdings list the items were last built from; [recalculate] reads their prices again. */
	private var rows: List<com.torlavia.stockplus.feature.favorite.AssetItemProfitCalculator> = emptyList()

	/** The holdings list's rows: one item per row, from its quantity, average price and current price. */
	@JvmName("updateRowItems")
	fun updateItems(list: List<com.torlavia.stockplus.feature.favorite.AssetItemProfitCalculator>) {
		rows = list.toList()
		updateItems(rows.map { row -> ProfitCalculator().also { syncRow(it, row) } })
	}

	private fun syncRow(item: ProfitCalculator, row: com.torlavia.stockplus.feature.favorite.AssetItemProfitCalculator) {
		item.setQuantityAndPrice(row.quantity.toDouble(), row.averagePrice.toDouble())
		item.setCurrentPrice(row.currentPrice)
	}

	/** The rows' current prices move with the realtime quotes; the items take them again. */
	private fun syncRows() {
		if (rows.size != items.size) return
		rows.forEachIndexed { index, row -> syncRow(items[index], row) }
	}

	fun updateItems(list: List<ProfitCalculator>) {
		// Copies the list so later changes by the caller do not alter the totals; the blank
		// snapshot also enables recalculate to publish results.
		items = list.toList()
		snapshot = ProfitSnapshot()
	}

	// ── 비즈니스 로직: 보유 여부 ──

	fun hasPositiveCost(): Boolean {
		return items.any { it.cost > BigDecimal.ZERO }
	}

	// ── 비즈니스 로직: 코드 수집 ──

	fun collectCodes(): Set<String> {
		return items.flatMap { it.symbols?.codes() ?: emptySet() }.toSet()
	}

	fun collectNoCodes(): Set<String> {
		return items.flatMap { emptySet<String>() }.toSet()
	}

	// ── 비즈니스 로직: 색상 적용 ──

	fun applyColor(color: ColorTheme) {
		items.forEach { it.applyColor(color) }
	}

	// ── 합계 계산 ──
	// 1. cost가 0보다 큰 아이템만 필터링
	// 2. 각 아이템 computeRates 호출
	// 3. 표시 통화 변환 고려한 합산
	fun recalculate() {
		syncRows()
		// 합계 초기화
		totalCost = BigDecimal.ZERO
		totalValue = BigDecimal.ZERO

		// cost 있는 아이템만 집계
		val costItems = items.filter { it.cost > BigDecimal.ZERO }

		// Items with zero or negative cost are left out of both totals. When display currency
		// differs, a missing converted amount counts as zero; otherwise profit and value must be
		// non-null or this throws.
		costItems.forEach { item ->
			item.computeRates()

			// profit: 통화 변환 필요 시 convertedProfit 사용
			val profit = if (item.displayCurrency != null && item.currency != item.displayCurrency) {
				item.convertedProfit ?: BigDecimal.ZERO
			} else {
				item.profit!!
			}
			val cost = if (item.displayCurrency != null && item.currency != item.displayCurrency) {
				(item.convertedValue ?: BigDecimal.ZERO) - profit
			} else {
				item.cost
			}
			// totalCost accumulates each item's cost, so displayProfit below is total value
			// minus summed cost.
			totalCost += cost

			val value = if (item.displayCurrency != null && item.currency != item.displayCurrency) {
				item.convertedValue ?: BigDecimal.ZERO
			} else {
				item.value!!
			}
			totalValue += value
		}

		val displayProfit = totalValue - totalCost
		// Rate is a percentage, e.g. 10 over 200 gives 0.05 then 5; zero when totalCost is not
		// positive, avoiding division by zero.
		val displayRate = if (totalCost > BigDecimal.ZERO) {
			(displayProfit.divide(totalCost, 12, RoundingMode.HALF_UP))
				.multiply(BigDecimal(100))
		} else BigDecimal.ZERO

		// Totals are still refreshed, but nothing is published until updateItems has run.
		if (snapshot == null) return

		val cur = formatter
		snapshot = ProfitSnapshot(
			purchaseAmount = cur?.formatAmount(totalCost) ?: "0",
			profitAmount = cur?.formatAmount(displayProfit) ?: "0",
			profitRate = "${cur?.formatRate(displayRate, 2, RoundingMode.HALF_UP) ?: "0.00"}%",
			profitChange = Change.fromAmount(displayProfit),
			totalValue = cur?.formatAmount(totalValue) ?: "0"
		)
	}

	/**
	 * Uses totalValue from the last recalculate; with a non-positive total no rate text changes.
	 * Each item's share becomes a percentage, or "-" when its value is missing.
	 */
	fun updateDisplayRates() {
		// 각 아이템 비중 재계산
		items.forEach { item ->
			val total = totalValue
			if (total > BigDecimal.ZERO) {
				val itemValue = if (item.displayCurrency != null && item.currency != item.displayCurrency) {
					item.convertedValue
				} else {
					item.value
				}
				val pct = itemValue?.divide(total, 12, RoundingMode.HALF_UP)
					?.multiply(BigDecimal(100))

				val rep = item.representative
				if (rep != null) {
					item.representative = rep.copy(
						rateText = pct?.let { "${item.formatter?.formatRate(it, 2, RoundingMode.HALF_UP)}%" } ?: "-"
					)
				}
			}
		}
	}
}
