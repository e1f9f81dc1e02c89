package common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** A tab's title with a count beside it; the count hides at 0 and shows "max+" above its maximum. */
class TabBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private val titleView = TextView(context)
    private val countView = TextView(context)
    private var maxCount = Int.MAX_VALUE

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(titleView)
        addView(countView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = (4 * resources.displayMetrics.density).toInt()
        })
        countView.visibility = View.GONE
    }

    fun setMaxCount(max: Int) {
        maxCount = max
    }

    fun setText(text: CharSequence?) {
        titleView.text = text
    }

    fun setCount(count: Int) {
        countView.visibility = if (count > 0) View.VISIBLE else View.GONE
        countView.text = if (count > maxCount) "$maxCount+" else count.toString()
    }
}
