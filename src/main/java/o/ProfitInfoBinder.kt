/*
 * Renders a shareholder profit badge into a TextView: a brand-tinted confirm icon on the left, and
 * a spanned line with a brand-colored prefix, an optional share count, an optional signed earning
 * rate colored by direction, and the verification date. The static overload only forwards to the
 * TextView extension, which does all the work. The two Double helpers scale numbers into Korean 만,
 * 억 and 조 units.
 */
package o

import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.inSpans
import androidx.core.widget.TextViewCompat
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.social.ProfitEntity
import common.formatDecimal
import realtime.contentColor
import java.util.Date
import kotlin.math.roundToLong

object ProfitInfoBinder {

    /** [bindProfitInfo] for callers that hand the text view in. */
    @JvmStatic
    @JvmName("bindProfitInfoOf")
    fun bindProfitInfo(textView: TextView, entity: ProfitEntity?) = textView.bindProfitInfo(entity)

    /**
     * Inside with(context) the receiver is the Context, so this@with resolves colors and
     * this@bindProfitInfo names the TextView itself.
     */
    fun TextView.bindProfitInfo(entity: ProfitEntity?) = with(context) {
        visibility = if (entity != null) View.VISIBLE else View.GONE

        // A null entity hides the view and also clears the icon and text, so nothing from an
        // earlier bind stays on it.
        if (entity == null) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            text = ""
            return@with
        }

        // Date reads verifiedAtTimeStamp as milliseconds since the epoch, and every branch below
        // ends with this date in parentheses in the view's default color.
        val date = DateFormatter.format(Date(entity.verifiedAtTimeStamp), "yy.MM.dd")
        val icon = ContextCompat.getDrawable(this@bindProfitInfo.context, R.drawable.icon_confirm)

        setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        TextViewCompat.setCompoundDrawableTintList(
            this@bindProfitInfo,
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.brand))
        )

        // Branch order picks the richest text the data allows: both qty and earningRate, then qty
        // only, then earningRate only, then only the prefix and date.
        text = when {
            entity.earningRate != null && entity.qty != null -> {
                val qty = entity.qty!!.toDouble().formatCount()
                // earningRate is a fraction turned into percent, so 0.0523 becomes 5.23; only a
                // positive value gets a '+', and zero gets none.
                val earningRate = entity.earningRate!!.toDouble() * 100
                SpannedString(SpannableStringBuilder().apply {
                    inSpans(ForegroundColorSpan(ContextCompat.getColor(this@with, R.color.brand))) {
                        append("주주, ${qty}주, ")
                    }
                    // The rate's color comes from Change.fromRate on the percent value, so it can
                    // differ from the brand-colored prefix.
                    inSpans(ForegroundColorSpan(ContextCompat.getColor(this@with, Change.fromRate(earningRate).contentColor))) {
                        append(if (earningRate > 0) "+" else "").append(earningRate.formatFixed(2)).append("%")
                    }
                    append(" ($date)")
                })
            }

            entity.qty != null -> {
                val qty = entity.qty!!.toDouble().formatCount()
                SpannedString(SpannableStringBuilder().apply {
                    inSpans(ForegroundColorSpan(ContextCompat.getColor(this@with, R.color.brand))) {
                        append("주주, ${qty}주")
                    }
                    append(" ($date)")
                })
            }

            entity.earningRate != null -> {
                val earningRate = entity.earningRate!!.toDouble() * 100
                SpannedString(SpannableStringBuilder().apply {
                    inSpans(ForegroundColorSpan(ContextCompat.getColor(this@with, R.color.brand))) {
                        append("주주, ")
                    }
                    inSpans(ForegroundColorSpan(ContextCompat.getColor(this@with, Change.fromRate(earningRate).contentColor))) {
                        append(if (earningRate > 0) "+" else "").append(earningRate.formatFixed(2)).append("%")
                    }
                    append(" ($date)")
                })
            }

            else -> {
                SpannedString(SpannableStringBuilder().apply {
                    inSpans(ForegroundColorSpan(ContextCompat.getColor(this@with, R.color.brand))) {
                        append("주주")
                    }
                    append(" ($date)")
                })
            }
        }
    }

    // Share count with Korean unit suffixes, rounded to one decimal place.
    private fun Double.formatCount(): String = when {
        // Each unit branch divides, multiplies by 10, rounds and divides by 10.0 to keep one
        // decimal: 123456 gives 123.456, rounds to 123, and shows as 12.3만.
        this >= 1_000_000_000_000 -> "${(this / 1_000_000_000_000 * 10).roundToLong() / 10.0}조"
        this >= 100_000_000 -> "${(this / 100_000_000 * 10).roundToLong() / 10.0}억"
        // Below 10000, a nonzero fraction within six decimals, as in 12.5 (500000 after the
        // modulo), selects formatFixed(6), and a whole number such as 12.0 selects formatFixed(0).
        this >= 10000 -> "${(this / 10000 * 10).roundToLong() / 10.0}만"
        ((this * 1_000_000).toLong() % 1_000_000) > 0 -> formatFixed(6)
        else -> formatFixed(0)
    }

    /**
     * Uses formatDecimal with one decimal for 만 and 억 units and for values from 1 up, six decimals
     * between 0 and 1, and returns "0" for zero or any negative value.
     */
    fun Double.formatAmount(): String = when {
        this >= 100_000_000 -> "${(this / 100_000_000).formatDecimal(1)}억"
        this >= 10000 -> "${(this / 10000).formatDecimal(1)}만"
        this >= 1 -> formatDecimal(1)
        this > 0 -> formatDecimal(6)
        else -> "0"
    }
}
