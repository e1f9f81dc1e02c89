package app

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import android.text.style.StyleSpan
import com.torlavia.stockplus.R

/**
 * The group card's summary line ("summary · caption"): a highlighted card shows its summary part
 * (before the separator) bold in the brand colour; otherwise the text stays plain.
 */
object GroupSummaryFormatter {
    private const val SEPARATOR = " · "

    fun format(text: String, context: Context, highlighted: Boolean): CharSequence {
        if (!highlighted || text.isEmpty()) {
            return text
        }
        val end = text.indexOf(SEPARATOR).takeIf { it >= 0 } ?: text.length
        return buildSpannedString {
            color(ContextCompat.getColor(context, R.color.brand)) {
                inSpans(StyleSpan(Typeface.BOLD)) { append(text.substring(0, end)) }
            }
            append(text.substring(end))
        }
    }
}
