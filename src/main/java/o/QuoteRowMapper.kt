/*
 * Turns a QuoteSnapshot into a QuoteRow made of a RowTexts built from the snapshot's fields and a
 * RowDetail built from its priceInfo. One entry point formats through two optional QuoteFormatter
 * instances and falls back to "" or "-" when a formatter is null. The other uses
 * QuoteFormatterDefault and sets only the price in RowTexts to a formatted value. In both, every
 * RowDetail value except currentPrice and startTime is shown only when priceInfo.changeAmount is
 * above zero; otherwise it becomes "-" or Change.UNKNOWN. The object keeps no state, so calls need
 * no order.
 */
package o

import android.view.View
import com.torlavia.stockplus.core.model.quotation.Change
import java.math.BigDecimal
import java.math.RoundingMode

object QuoteRowMapper {
    @JvmStatic
    fun buildRowWithFormatters(
        snapshot: QuoteSnapshot,
        pendingFormatter: QuoteFormatter?,
        completedFormatter: QuoteFormatter?
    ): QuoteRow {
        val fields = snapshot.fields
        val info = snapshot.priceInfo

        // pendingFormatter fills these list texts, and a null formatter leaves each text empty.
        // fluctuation multiplies changeRate by 100 and rounds half-up to two places, so 0.01234
        // becomes "1.23" and then "1.23%". The "%" is added only when that text is not empty. The
        // market alarm icon is VISIBLE with its drawable only when marketAlarm is non-null;
        // otherwise it is GONE with resource 0.
        val updatedTexts = RowTexts(
            price = pendingFormatter?.formatNumber(fields.price, false) ?: "",
            prevPrice = pendingFormatter?.formatValue(
                fields.prevPrice,
                fields.prevClose,
                fields.price,
                null
            ) ?: "",
            changeType = fields.change,
            volume = pendingFormatter?.formatText(
                fields.code,
                fields.price, fields.volume
            ) ?: "",
            fluctuation = pendingFormatter?.formatScaled(
                fields.changeRate * 100.0,
                scale = 2,
                roundingMode = RoundingMode.HALF_UP
            )
                .orEmpty()
                .takeIf { it.isNotEmpty() }
                ?.let { "${it}%" }
                ?: "",
            priceRange = PriceRange(
                fields.open,
                fields.high,
                fields.low,
                fields.price,
                fields.volume
            ),
            marketAlarmVisibility = if (fields.marketAlarm != null) View.VISIBLE else View.GONE,
            marketAlarmDrawableRes = fields.marketAlarm?.drawableRes ?: 0
        )

        // The BigDecimal comparison uses compareTo, so 0, 0.00 and any negative amount all count
        // as not positive and hide the gated details below.
        val isPositiveChange = info.changeAmount > BigDecimal.ZERO

        val updatedDetails = RowDetail(
            currentPrice = completedFormatter?.formatPrice(info.currentPrice) ?: "-",
            changeAmount = if (isPositiveChange) {
                completedFormatter?.formatChange(info.changeAmount) ?: "-"
            } else "-",
            changeRate = if (isPositiveChange) {
                completedFormatter?.formatRate(info.changeRateValue) ?: "-"
            } else "-",
            volumeRate = if (isPositiveChange) {
                completedFormatter?.formatVolume(info.volumeRateValue) ?: "-"
            } else "-",
            tradeVolume = if (isPositiveChange) {
                completedFormatter?.formatChange(info.tradeVolume) ?: "-"
            } else "-",
            startTime = "",
            tradeValue = if (isPositiveChange) {
                completedFormatter?.formatChange(info.tradeValue) ?: "-"
            } else "-",
            tradeValueRatio = if (isPositiveChange) {
                // Two decimal places rounded half-up, with "%" appended only when the formatter
                // returns a non-null text.
                completedFormatter?.formatDecimal(
                    value = info.ratio,
                    scale = 2,
                    roundingMode = RoundingMode.HALF_UP
                )?.let { "${it}%" } ?: "-"
            } else "-",
            progressRate = if (isPositiveChange) {
                Change.fromValue(info.tradeValue)
            } else Change.UNKNOWN
        )

        return QuoteRow(updatedTexts, updatedDetails)
    }

    /**
     * Needs no formatter. Every "-" here comes only from the changeAmount gate, and RowTexts keeps
     * changeType as Change.UNKNOWN.
     */
    @JvmStatic
    fun buildRow(snapshot: QuoteSnapshot): QuoteRow {
        val fields = snapshot.fields
        val info = snapshot.priceInfo

        val updatedTexts = RowTexts(
            price = QuoteFormatterDefault.formatNumber(fields.price, false),
            prevPrice = "",
            changeType = Change.UNKNOWN,
            volume = "",
            fluctuation = "",
        )

        val isPositiveChange = info.changeAmount > BigDecimal.ZERO
        val updatedDetails = RowDetail(
            currentPrice = QuoteFormatterDefault.formatAmount(info.currentPrice.toDouble()),
            changeAmount = if (isPositiveChange) {
                QuoteFormatterDefault.formatNumber(
                    info.changeAmount.toDouble(),
                    false
                )
            } else "-",
            changeRate = if (isPositiveChange) {
                // RoundingMode.UP rounds away from zero to a whole number, so 1.2 becomes "2".
                QuoteFormatterDefault.formatDecimal(
                    value = info.changeRateValue,
                    scale = 0,
                    roundingMode = RoundingMode.UP
                )
            } else "-",
            volumeRate = if (isPositiveChange) {
                // RoundingMode.DOWN rounds toward zero instead, so 1.8 becomes "1".
                QuoteFormatterDefault.formatDecimal(
                    value = info.volumeRateValue,
                    scale = 0,
                    roundingMode = RoundingMode.DOWN
                )
            } else "-",
            tradeVolume = if (isPositiveChange) {
                QuoteFormatterDefault.formatNumber(info.tradeVolume.toDouble(), false)
            } else "-",
            startTime = "",
            tradeValue = if (isPositiveChange) {
                QuoteFormatterDefault.formatNumber(info.tradeValue.toDouble(), false)
            } else "-",
            tradeValueRatio = if (isPositiveChange) {
                "${
                    QuoteFormatterDefault.formatDecimal(
                        value = info.ratio,
                        scale = 2,
                        roundingMode = RoundingMode.HALF_UP
                    )
                }%"
            } else "-",
            progressRate = if (isPositiveChange) {
                Change.fromValue(info.tradeValue)
            } else Change.UNKNOWN
        )
        return QuoteRow(updatedTexts, updatedDetails)
    }
}
