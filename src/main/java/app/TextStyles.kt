package app

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R

/** Colours a signed amount or rate: gains in the rise colour, losses in the fall colour, zero flat. */
object TextStyles {

    @JvmStatic
    fun style(context: Context, textView: TextView) {
        val value = textView.text?.toString().orEmpty().filter { it.isDigit() || it == '.' || it == '-' }
            .toBigDecimalOrNull()
        val color = when {
            value == null || value.signum() == 0 -> R.color.flat
            value.signum() > 0 -> R.color.rise
            else -> R.color.fall
        }
        textView.setTextColor(ContextCompat.getColor(context, color))
    }
}
