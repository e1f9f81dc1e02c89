package app

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** The views of a [RangeFilterView]: the lower bound, the upper bound and the option between them. */
class RangeFilterBinding(
    val fromText: TextView,
    val optionText: TextView,
    val toText: TextView,
)

/**
 * A range filter: a lower and an upper bound with the option text between them (the updaters keep
 * the lower bound from passing the upper one); the row reads as one item to accessibility.
 */
class RangeFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding = RangeFilterBinding(TextView(context), TextView(context), TextView(context))

    init {
        orientation = HORIZONTAL
        addView(binding.fromText)
        addView(binding.optionText)
        addView(binding.toText)
        accessibilityDelegate = RangeFilterAccessibilityDelegate(this)
    }

    /** Whether both bounds are set. */
    fun hasSelection(): Boolean = binding.fromText.text.isNotEmpty() && binding.toText.text.isNotEmpty()

    /** The texts changed: the row is laid out and announced again. */
    fun refresh() {
        requestLayout()
        invalidate()
    }

    companion object {
        /** args[0]: the view; hands back its [RangeFilterBinding]. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, op: Int, check: Int, stamp: Int): Any? =
            (args[0] as RangeFilterView).binding
    }
}
