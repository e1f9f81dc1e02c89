/*
 * Text helpers that shorten strings, set arrow drawables, keep an EditText's selection across a
 * text change, and add colour or bold spans. The rate helpers multiply a fraction by 100, round it
 * to two decimals with HALF_UP, and colour the view by its sign. The theme helpers build a
 * representative-stock summary and an update-date label from app strings.
 */
package o

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import com.torlavia.stockplus.network.entities.v14.theme.ThemeRate
import com.torlavia.stockplus.ui.theme.ThemeCountry
import common.ChangeColors as ChangeColor
import common.TimeZones
import o.ContextProvider as ContextHolder
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TextViewFormatter {
    /**
     * Shortens [text] to its first [headLength] and last [tailLength] characters with "…" between;
     * a text that already fits (head and tail cover it) is returned unchanged.
     */
    fun ellipsize(text: String, headLength: Int, tailLength: Int): String {
        // Negative lengths are clamped to 0. For example, ellipsize("abcdefgh", 2, 3) gives
        // "ab…fgh", while 5 and 3 cover all 8 characters and return the text unchanged.
        val head = headLength.coerceAtLeast(0)
        val tail = tailLength.coerceAtLeast(0)
        if (head + tail >= text.length) return text
        return text.substring(0, head) + "…" + text.substring(text.length - tail)
    }

    fun setArrowIcon(view: TextView, up: Boolean) {
        // The g90 tint colours either arrow, and the arrow goes in the right-hand drawable slot.
        view.compoundDrawableTintList = ContextCompat.getColorStateList(view.context, R.color.g90)
        if (up) {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic12_s_arrow_up_fill, 0)
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic12_s_arrow_down_fill, 0)
        }
    }

    fun setTextKeepSelection(target: EditText, text: CharSequence?) {
        if (text == null) return
        val startSelection = target.selectionStart
        val endSelection = target.selectionEnd

        target.setText(text)

        // Offsets are clamped to the new length. For example, a selection of 5..8 on new text of
        // length 6 becomes 5..6.
        if (startSelection >= 0 || endSelection >= 0) {
            val length = target.text.length
            val start = startSelection.coerceAtMost(length)
            val end = endSelection.coerceAtMost(length)

            target.setSelection(start, end)
        }
    }

    fun colorRange(tv: TextView, startIdx: Int, endIdx: Int, color: Int) {
        val text = SpannableString(tv.text.toString())
        // The span goes onto a plain copy of the text, so any existing spans are dropped.
        text.setSpan(ForegroundColorSpan(color), startIdx, endIdx, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        tv.text = text
    }

    fun boldHighlight(tv: TextView, search: String) {
        val text = SpannableString(tv.text.toString())
        var fromIndex = 0
        // The match is case-insensitive and never overlaps: "aa" in "aaa" bolds only the first two
        // characters. The empty check stops an endless loop, because an empty string matches at
        // every index.
        var start = text.toString().indexOf(search, fromIndex, true)

        while (start >= 0 && search.isNotEmpty()) {
            text.setSpan(StyleSpan(Typeface.BOLD), start, start + search.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            fromIndex = start + search.length
            start = text.toString().indexOf(search, fromIndex, true)
        }

        tv.text = text
    }

    fun truncateNickname(nickname: String): String {
        // The limit comes from a resource, or is 14 if reading it fails. The cut adds no ellipsis.
        val limitLength = runCatching {
            KSApp.appContext().resources.getInteger(R.integer.max_length_nickname)
        }.getOrDefault(14)
        return if (nickname.length > limitLength) {
            nickname.substring(0, limitLength)
        } else {
            nickname
        }
    }

    fun truncate(text: String, limitLength: Int, endCharCount: Int): String {
        return if (text.length > limitLength) {
            // endCharCount reserves room for the ellipsis. For example, truncate("abcdefghij", 8,
            // 1) keeps 7 characters plus "…".
            val substring = text.take(limitLength - endCharCount)
            "$substring…"
        } else {
            text
        }
    }

    /**
    <종목이름> : 대표 종목명 1개
    <종목이름>과 나머지 종목 수 : 테마 내 종목 2개 이상
     */
    fun stockSummary(entity: ThemeEntity, includePercent: Boolean): String {
        // Only the first representative stock is named. With 5 stocks the text shows that name and
        // 4. A count of zero or less gives an empty string.
        val numStocks = entity.totalStocksCount
        val details = entity.representativeStocks
        var resultText = ""
        resultText = when {
            numStocks == 1 -> details[0].shareName
            numStocks > 1 -> KSApp.appContext().getString(R.string.theme_stock_items_count_info, details[0].shareName, numStocks - 1)
            else -> ""
        }
        return resultText
    }

    /**
    * 테마 업데이트 날짜 포매터(국내: MM.dd HH:mm, 미국: MM.dd HH:mm z)
    */
    fun formatUpdateDate(updateDate: Long, themeCountry: ThemeCountry): String {
        var textResult = ""
        when (themeCountry) {
            ThemeCountry.KOREA -> {
                // A non-positive timestamp, or a missing context, leaves the label empty.
                if (updateDate > 0) {
                    val dateText = DateFormatter.format(updateDate, "MM.dd HH:mm")
                    textResult = ContextHolder.getContext()?.getString(R.string.theme_update_date, dateText).orEmpty()
                }
            }
            ThemeCountry.USA -> {
                if (updateDate > 0) {
                    // This branch adds the zone name, using the US zone and an English locale.
                    val sdf = SimpleDateFormat("MM.dd HH:mm z", Locale.ENGLISH)
                    sdf.timeZone = TimeZones.us()
                    val dateText = sdf.format(Date(updateDate))
                    textResult = ContextHolder.getContext()?.getString(R.string.theme_update_date, dateText).orEmpty()
                }
            }
        }
        return textResult
    }

    fun colorFirstMatch(sb: Spannable, match: String, color: Int): Spannable {
        // Only the first match is coloured, case-sensitively, on the given Spannable itself.
        val spanStart = sb.indexOf(match)
        if (spanStart == -1) return sb
        sb.setSpan(ForegroundColorSpan(color), spanStart, spanStart + match.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    /**
     * 상승/보합/하락에 따른 색을 변화해 적용함.
     */
    fun applyRateText(v: TextView, rate: ThemeRate) {
        val currentRate = v.text.toString().replace("%", "").toFloatOrNull()
        // For example, 0.01234 becomes 1.23 and shows as "1.23%", coloured by Change.fromRate of
        // that value.
        val rateNum = BigDecimal.valueOf(rate.rate).multiply(BigDecimal.valueOf(100)).setScale(2, RoundingMode.HALF_UP)
        val change = Change.fromRate(rateNum.toDouble())
        v.setTextColor(ContextCompat.getColor(v.context, ChangeColor.colorRes(change)))
        val result = rateNum.toPlainString()

        v.text = "$result%"
    }

    fun setChangeRate(
        textView: TextView,
        rawRate: Double,
        abs: Boolean = true,
        action: ((BigDecimal) -> Unit)? = null
    ) {
        val rate = BigDecimal.valueOf(rawRate).multiply(BigDecimal.valueOf(100)).setScale(2, RoundingMode.HALF_UP)
        // The colour follows the rounded value, so a raw 0.00004 becomes 0.00 and gets g90.
        when {
            rate.toDouble() == 0.0 -> textView.setTextColor(ContextCompat.getColor(textView.context, R.color.g90))
            rate.toDouble() > 0.0 -> textView.setTextColor(ContextCompat.getColor(textView.context, R.color.increase))
            rate.toDouble() < 0.0 -> textView.setTextColor(ContextCompat.getColor(textView.context, R.color.decrease))
        }

        // By default the sign is dropped, so -0.0123 shows "1.23%" in the decrease colour. The
        // callback still receives the signed, rounded rate.
        textView.text = "${(if (abs) rate.abs().toPlainString() else rate.toPlainString())}%"

        action?.invoke(rate)
    }
}
