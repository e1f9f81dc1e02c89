package shared

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** A period tab of the chart-analysis screen: its number over its title, dimmed when unavailable. */
class AnalysisTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val numberText = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 11f
    }

    private val titleText = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 13f
        setTypeface(typeface, Typeface.BOLD)
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(numberText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(titleText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun apply(number: String, title: String, isAvailable: Boolean) {
        numberText.text = number
        titleText.text = title
        isEnabled = isAvailable
        alpha = if (isAvailable) 1f else 0.4f
    }
}
