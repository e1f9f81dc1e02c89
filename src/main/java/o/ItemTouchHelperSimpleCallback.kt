/*
 * A centered badge text view that shows the financial estimate label at 11dp in grey on a neutral
 * rounded background. It draws at full opacity when selected and at half opacity otherwise.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R

class ItemTouchHelperSimpleCallback @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        setText(R.string.detail_financial_estimate)
        setBackgroundResource(R.drawable.bg_badge_bg_neutral_radius_4)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
        setTextColor(ContextCompat.getColor(context, R.color.g60))
        gravity = Gravity.CENTER
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // This reads isSelected after super has stored the new state.
        alpha = if (isSelected) 1f else 0.5f
    }
}
