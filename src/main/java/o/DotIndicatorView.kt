/*
 * Draws a row of dots with the selected one in a distinct colour. With more than five dots, a band
 * of full-size dots is flanked by two smaller sizes and the rest are hidden. Each selection change
 * moves this band one index at a time through adjustItems or resetItemsTo. A DrawItem holds a
 * start and a target size, and a 200 ms animator blends between them while onDraw slides the row.
 * rebuildItems runs whenever count or the dot metrics change.
 */
package o

import com.torlavia.stockplus.R

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

class DotIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    companion object {
        const val MAX_DOTS = 8
    }

    /**
     * size is the target diameter and oldSize the diameter at animation start; a size of zero
     * means the dot is not drawn.
     */
    data class DrawItem(val size: Float, var oldSize: Float, val isSelected: Boolean) {
        /**
         * Blends linearly from oldSize to size: oldSize 4 and size 6 at fraction 0.5 give 5, and
         * both zero give zero.
         */
        fun currentSize(fraction: Float): Float {
            var drawSize = size
            if (size > 0 || oldSize > 0) {
                val oldSize = oldSize
                val sizeDuringAnimation = (size - oldSize) * fraction + oldSize
                drawSize = sizeDuringAnimation
            }

            return drawSize
        }
    }

    private var selectedIndex: Int = 0
    private var count: Int = 0
    private var isSmall = true
    /**
     * Holds one entry per dot, rebuilt by rebuildItems and replaced entry by entry on each
     * selection step.
     */
    private val items: MutableList<DrawItem> = ArrayList()
    /**
     * Pixel values from dp; setSmall switches between 6/10 dp and 8/16 dp.
     */
    private var dotSize = 6 * resources.displayMetrics.density
    private var spacing = 10 * resources.displayMetrics.density
    private val unselectedColor = ContextCompat.getColor(context, R.color.color_primary_a30)
    private val selectedColor = ContextCompat.getColor(context, R.color.color_primary_a100)
    private val paint = Paint()
    /**
     * A single 0-to-1 fraction drives both dot resizing and the horizontal slide in onDraw.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f)

    private fun sizeLevels(): Triple<Float, Float, Float> {
        // Full size, two-thirds and one-half of dotSize; at 6 dp these are 6, 4 and 3 dp.
        return Triple(dotSize, 4 * dotSize / 6f, 3 * dotSize / 6f)
    }

    init {
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 200

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) { }
            override fun onAnimationCancel(animation: Animator?) { }
            override fun onAnimationStart(animation: Animator?) { }
            // Settles each dot at its target so later draws no longer depend on the fraction.
            override fun onAnimationEnd(animation: Animator?) {
                items.forEach {
                    it.oldSize = it.size
                }
                requestLayout()
            }
        })
        animator.addUpdateListener { invalidate() }
    }

    fun setSelectedIndex(value: Int) {
        if (selectedIndex == value) { return }
        // Runs before selectedIndex changes because moveSelection needs the old index to count its
        // steps.
        moveSelection(selectedIndex, value, true)
        selectedIndex = value
    }

    fun setCount(value: Int) {
        // A negative count is clamped to zero and always rebuilds; otherwise only a changed count
        // rebuilds.
        if (value < 0) {
            count = 0
            rebuildItems()
        } else {
            if (count != value) {
                count = value
                rebuildItems()
            }
        }
    }

    fun setSmall(value: Boolean) {
        if (isSmall != value) {
            isSmall = value
            dotSize = (if (value) 6 else 8) * resources.displayMetrics.density
            spacing = (if (value) 10 else 16) * resources.displayMetrics.density
            rebuildItems()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the measure specs: width is always seven spacings and height one dot, whatever
        // count is.
        setMeasuredDimension((max(0, MAX_DOTS - 1) * spacing).roundToInt(), dotSize.roundToInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val measuredWidth = width / 2f
        // With five or fewer dots the whole row is centred: count 3, spacing 10 and dot 6 give (20
        // + 6) / 2 = 13.
        val actualWidth = if (count > 5) {
            // Shifting Animation
            val startLeftPx = (items.indexOfFirst { it.oldSize == dotSize } + 1) * spacing
            val endLeftPx = (items.indexOfFirst { it.size == dotSize } + 1) * spacing
            val currentLeftPx = startLeftPx + (endLeftPx - startLeftPx) * (animator.animatedValue as Float)
            currentLeftPx + dotSize / 2f
        } else {
            ((count - 1) * spacing + dotSize) / 2f
        }

        // The save and restoreToCount in finally keep the translate from reaching later drawing.
        val saveCount = canvas.save()
        canvas.translate(measuredWidth - actualWidth, 0f)
        try {
            items.forEachIndexed { i, item ->
                if (item.currentSize(animator.animatedValue as Float) > 0) {
                    paint.color = if (item.isSelected) selectedColor else unselectedColor
                    // Dots sit in fixed spacing slots, and each radius is half the interpolated
                    // size.
                    val x = i * spacing + dotSize / 2
                    val y = dotSize / 2
                    val size = item.currentSize((animator.animatedValue as Float)) / 2
                    canvas.drawCircle(x, y, size, paint)
                }
            }
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    private fun rebuildItems() {
        val (dotSize, dotMinusSize1, dotMinusSize2) = sizeLevels()
        // With more than five dots, indexes 0 to 2 start at full size, 3 and 4 at the smaller
        // levels and the rest hidden; otherwise every dot is full size.
        val list = List(count) { i ->
            val size = if (count > 5 && i > 2) {
                if (i <= 3) {
                    dotMinusSize1
                } else if (i <= 4) {
                    dotMinusSize2
                } else {
                    0F
                }
            } else {
                dotSize
            }
            DrawItem(size, size, i == 0)
        }
        items.clear()
        items.addAll(list)
        // Replays the steps from 0 to the stored selection without animation, so the new list
        // matches selectedIndex.
        moveSelection(0, selectedIndex, false)
        items.forEach {
            it.oldSize = it.size
        }
        requestLayout()
    }

    private fun moveSelection(oldIndex: Int, newIndex: Int, animate: Boolean) {
        if (oldIndex == newIndex) { return }
        // Moves one index per step: going from 5 to 2 calls adjustItems with 4, 3 and 2, and going
        // from 0 to 3 calls resetItemsTo with 1, 2 and 3.
        if (oldIndex > newIndex) {
            for (i in 0..(oldIndex - newIndex - 1)) {
                adjustItems(oldIndex - 1 - i)
            }
        } else {
            for (i in 0..(newIndex - oldIndex - 1)) {
                resetItemsTo(oldIndex + 1 + i)
            }
        }
        requestLayout()

        // Only the layout with more than five dots changes sizes or slides, so only it animates.
        if (animate && count > 5) {
            animator.start()
        }
    }

    /**
     * Steps the selection down to newIndex. Dots to the right shrink with distance: at 3 to at
     * most two-thirds, at 4 to at most half, and beyond that hidden. Dots one or two to the left
     * grow to at least those levels. Each previous size becomes oldSize.
     */
    private fun adjustItems(newIndex: Int) {
        if (count <= 5) {
            val selectedSize = dotSize
            for (i in 0 until items.size) {
                items[i] = DrawItem(selectedSize, selectedSize, i == newIndex)
            }
            return
        }

        val (dotSize, dotMinusSize1, dotMinusSize2) = sizeLevels()
        items.forEachIndexed { i, item ->
            items[i] = when {
                i == newIndex -> {
                    DrawItem(dotSize, item.size, true)
                }
                i > newIndex -> {
                    val size = when(abs(i - newIndex)) {
                        1, 2 -> { item.size }
                        3 -> { if (item.size > dotMinusSize1) dotMinusSize1 else item.size }
                        4 -> { if(item.size > dotMinusSize2) dotMinusSize2 else item.size }
                        else -> 0F
                    }
                    DrawItem(size, item.size, false)
                }
                else -> {
                    val size = when (abs(i - newIndex)) {
                        1 -> { if (item.size < dotMinusSize1) dotMinusSize1 else item.size }
                        2 -> { if(item.size < dotMinusSize2) dotMinusSize2 else item.size }
                        else -> item.size
                    }
                    DrawItem(size, item.size, false)
                }
            }
        }
    }

    /**
     * Mirrors adjustItems for an upward step. With eight dots at 6, 4 and 3 dp, reaching 3 leaves
     * dot 0 at 4, dots 1 to 3 at 6, dot 4 at 4 and dot 5 at 3, with dots 6 and 7 hidden.
     */
    private fun resetItemsTo(newIndex: Int) {
        if (count <= 5) {
            val selectedSize = dotSize
            for (i in 0 until items.size) {
                items[i] = DrawItem(selectedSize, selectedSize, i == newIndex)
            }
            return
        }

        val (dotSize, dotMinusSize1, dotMinusSize2) = sizeLevels()
        items.forEachIndexed { i, item ->
            items[i] = when {
                i == newIndex -> {
                    DrawItem(dotSize, item.size, true)
                }
                i < newIndex -> {
                    val size = when(abs(i - newIndex)) {
                        1, 2 -> { item.size }
                        3 -> { if (item.size > dotMinusSize1) dotMinusSize1 else item.size }
                        4 -> { if(item.size > dotMinusSize2) dotMinusSize2 else item.size }
                        else -> 0F
                    }
                    DrawItem(size, item.size, false)
                }
                else -> {
                    val size = when (abs(i - newIndex)) {
                        1 -> { if (item.size < dotMinusSize1) dotMinusSize1 else item.size }
                        2 -> { if(item.size < dotMinusSize2) dotMinusSize2 else item.size }
                        else -> item.size
                    }
                    DrawItem(size, item.size, false)
                }
            }
        }
    }
}
