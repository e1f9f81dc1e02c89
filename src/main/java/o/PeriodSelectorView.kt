/*
 * A tab-like selector that shows one label per period string and slides an indicator under the
 * chosen label. setPeriod rebuilds the labels and places the indicator without animation. Clicks
 * go through setSelectedIndex, which animates the indicator, restyles the labels and notifies the
 * listener from setOnClickPeriod, but only when the index changes. Both rows use a weightSum equal
 * to the number of periods, so each label gets an equal share of the width.
 */
package o

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class PeriodSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val periodBinding = PeriodSelectorBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Starts at 0 and is compared in setSelectedIndex, so repeated taps on the current label do
     * nothing.
     */
    private var selectedIndex = 0
    private var items = listOf<PeriodItemBinding>()
    private var onPeriodClick: (Index: Int) -> Unit = {}
    private var animator: ObjectAnimator? = null

    fun setOnClickPeriod(listener: (Index: Int) -> Unit) {
        this.onPeriodClick = listener
    }

    fun setPeriod(period: List<String>, initialSelectIndex: Int = 0) {
        periodBinding.periodLayout.removeAllViews()
        // Set directly without calling the click listener, so the initial selection is applied
        // silently.
        this.selectedIndex = initialSelectIndex
        items = period.mapIndexed { index, it ->
            PeriodItemBinding.inflate(LayoutInflater.from(context), periodBinding.indicatorRow).apply {
                label.text = it
                label.setOnClickListener { setSelectedIndex(index) }
                label.isSelected = index == initialSelectIndex
            }
        }
        periodBinding.periodLayout.weightSum = period.size.toFloat()
        items.forEach {
            periodBinding.periodLayout.addView(it.root)
        }
        updateIndicator(initialSelectIndex, false)
        periodBinding.indicatorRow.weightSum = period.size.toFloat()
        periodBinding.contentLayout.requestLayout()
    }

    fun setSelectedIndex(index: Int) {
        if (selectedIndex != index) {
            selectedIndex = index
            updateIndicator(index, true)
            onPeriodClick(index)
        }
    }

    private fun updateIndicator(index: Int, withAnimation: Boolean) {
        if (withAnimation) {
            // Cancelling any running animation first keeps two animators from driving the
            // indicator at the same time.
            animator?.cancel()
            ObjectAnimator
                .ofFloat(
                    periodBinding.indicator,
                    View.TRANSLATION_X,
                    periodBinding.indicator.x,
                    items[index].root.x
                )
                .setDuration(200)
                .apply {
                    animator = this
                    start()
                }
        } else {
            periodBinding.indicator.translationX = items[index].root.x
        }
        // Exactly one label gets bold type and the selected state; an out-of-range index has
        // already thrown at items[index].
        items.forEachIndexed { i, it ->
            it.label.typeface = if (i == index) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            it.root.isSelected = i == index
        }
    }
}
