package common

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import app.decimalFormat

/**
 * 자산 종류에 맞춰 수치를 문자열로 포맷하는 공통 포맷터.
 *
 * 구현체는 [Factory] 를 통해 자산 또는 마켓 코드에 맞게 선택된다.
 */
interface AssetPriceFormatter {
    companion object Factory {
        /**
         * 입력값에서 마켓 통화를 파싱 후 포맷터 생성.
         * 파싱에 실패하면 한국 주식 포맷터를 반환한다.
         */
        fun parse(s: String): AssetPriceFormatter {
            // Any failure while reading the quote currency, of any Throwable type, makes parse
            // return the Korean stock formatter instead of propagating.
            val quoteCurrency = try {
                MarketCodes.quoteCurrencyOf(s)
            } catch (t: Throwable) {
                return StockPriceFormatter(ExchangeCountry.KOREA)
            }
            return fromName(quoteCurrency)
        }

        /**
         * 자산 종류별로 적절한 [AssetPriceFormatter] 객체 생성.
         * 알 수 없는 자산은 한국 주식 포맷터를 쓴다.
         */
        @JvmStatic
        fun from(source: Master): AssetPriceFormatter {
            return when (source) {
                is StockAsset -> when {
                    // Index assets take IndexPriceFormatter before the exchange country is read,
                    // so the country never affects index formatting.
                    source.isIndex -> IndexPriceFormatter
                    else -> {
                        val options = source.exchangeCountry()
                        StockPriceFormatter(options)
                    }
                }

                is GenericAsset -> GenericPriceFormatter
                is CrixMaster -> fromName(source.quoteCurrencyCode)
                is ConfiguredAsset -> ConfiguredAssetPriceFormatter(source)
                else -> StockPriceFormatter(ExchangeCountry.KOREA)
            }
        }

        /**
         * 마켓 통화 이름 별 코인 포맷터 매핑.
         */
        @JvmStatic
        fun fromName(s: String): AssetPriceFormatter {
            // Matching is exact and case-sensitive; every other currency name falls through to
            // CryptoPriceFormatter.
            return when (s) {
                "BTC" -> BtcMarketPriceFormatter
                "USDT" -> UsdtMarketPriceFormatter
                else -> CryptoPriceFormatter // 나머지 코인
            }
        }
    }

    fun digitCount(value: Double): Int

    fun fractionDigits(value: Double): Int

    fun format(value: BigDecimal): String

    /**
     * 미국 거래소에서 기준가가 1 미만이고 값이 1 이상이면 소수점 4자리(HALF_UP)로 표기한다.
     */
    fun format(price: BigDecimal, amount: BigDecimal, country: ExchangeCountry): String =
        when {
            // Only USA applies the four-digit rule: price 0.5 with amount 12.34567 rounds to
            // 12.3457 before formatting. Other countries, or a price of 1 or more, use the
            // implementation's default scaling.
            country == ExchangeCountry.USA -> when {
                (amount >= BigDecimal.ONE) && (price < BigDecimal.ONE) -> amount.formatScaled(digits = 4, mode = RoundingMode.HALF_UP)
                else -> amount.formatScaled()
            }

            else -> amount.formatScaled()
        }

    fun format(value: Double): String

    fun format(
        value: Double,
        grouped: Boolean,
    ): String

    fun formatDouble(
        value: Double,
        min: Double,
        max: Double,
        unit: String,
    ): String

    fun formatDouble(value: Double): String

    /**
     * [value] rounded with [mode] to [digits] fraction digits; empty for `NaN`. Without [grouped]
     * the thousands separators are left out.
     */
    fun formatDouble(value: Double, digits: Int, mode: RoundingMode, grouped: Boolean = true): String {
        val text = value.formatDouble(digits, mode)
        return if (grouped) text else text.replace(",", "")
    }

    /**
     * `NaN` 이면 빈 문자열, 그 외에는 지정한 자리수와 모드로 반올림 후 포맷한 문자열 반환.
     */
    fun Double.formatDouble(
        digits: Int,
        mode: RoundingMode,
    ): String {
        // The NaN check must come first, because converting NaN to BigDecimal throws
        // NumberFormatException.
        if (isNaN()) {
            return ""
        } else {
            // Rounding happens in setScale with the caller's mode before DecimalFormat sees the
            // value.
            return (decimalFormat(digits) as DecimalFormat).format(this.toBigDecimal().setScale(digits, mode))
        }
    }

    fun formatRange(
        value: Double,
        min: Double,
        max: Double,
    ): String

    fun formatWithReference(
        value: Double,
        reference: Double?,
    ): String

    fun formatPrice(value: Double): String

    /**
     * A change of price, written to the precision the reference (the previous close) is quoted
     * in; the trade price is the quote the change belongs to.
     */
    fun formatChangePrice(changePrice: Double, tradePrice: Double, reference: Double): String =
        formatWithReference(changePrice, reference)

    fun formatPrice(
        value: Double,
        signed: Boolean,
    ): String

    fun formatAmount(value: BigDecimal): String

    fun formatQuantity(value: BigDecimal): String

    fun BigDecimal.formatScaled(): String

    /**
     * 지정한 자리수와 모드로 반올림 후 포맷한 문자열 반환.
     */
    fun BigDecimal.formatScaled(
        digits: Int,
        mode: RoundingMode,
    ): String = (decimalFormat(digits) as DecimalFormat).format(this.setScale(digits, mode))

    fun BigDecimal.formatDecimal(): String
}
