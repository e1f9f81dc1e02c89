/*
 * Builds a segmented toggle: a horizontal or vertical row of inflated text items that share one
 * layout-params object, so all items get equal size along the main axis. Which item is selected is
 * not kept in a field; it is read from each child's selected flag, and `select` sets that flag on
 * exactly one child. `onDraw` paints the whole look behind the children, in order: background,
 * dividers, outer border, then the highlight on the selected item. A click calls `select` first
 * and then the listener, but selecting in code never calls the listener.
 */
package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.torlavia.stockplus.R
import common.dpToPx as toPx

class SegmentedToggleView : LinearLayout {
    /**
     * All children hold this one shared object, so the size setters change every item at once. The
     * setters do not request a new layout themselves.
     */
    private var toggleLayoutParams: LayoutParams? = null
    /**
     * A width of 0 with weight 1 makes the horizontal items split the width equally.
     */
    private var initialWidth: Int = 0
    private val initialHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT
    private val initialWeight: Float = 1f
    private var onSelectListener: ((Int) -> Unit)? = null
    val paint = Paint()

    constructor(context: Context) : super(context) {
        configure()
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        configure()
    }

    private fun configure() {
        orientation = HORIZONTAL
        setupLayoutParams(initialWidth, initialHeight, initialWeight)
        gravity = Gravity.CENTER
        // This is needed so that `onDraw` runs for this view group; the whole toggle appearance is
        // drawn there.
        setWillNotDraw(false)
    }

    fun setToggleWidth(toggleWidth: Int) {
        toggleLayoutParams?.width = toggleWidth
    }

    fun setToggleHeight(toggleHeight: Int) {
        toggleLayoutParams?.height = toggleHeight
    }

    fun setToggleWeight(toggleWeight: Float) {
        toggleLayoutParams?.weight = toggleWeight
    }

    fun setTabTextSize(size: Float) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is TextView) {
                child.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
            }
        }
    }

    private fun setupLayoutParams(width: Int, height: Int, weight: Float) {
        // The params are created only on the first call; later calls change the same shared
        // instance.
        toggleLayoutParams ?: run {
            toggleLayoutParams = LayoutParams(width, height, weight)
        }
        setToggleWidth(width)
        setToggleHeight(height)
        setToggleWeight(weight)
    }

    /**
     * The change only goes one way, and no method switches back to horizontal. Height 0 with
     * weight 1 splits the height equally. The shared params are assigned to each existing child
     * again, because the orientation change alone does not resize them.
     */
    fun switchToVertical() {
        if (orientation == VERTICAL) {
            return
        }
        orientation = VERTICAL
        setupLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        for (i in 0 until childCount) {
            getChildAt(i).layoutParams = toggleLayoutParams
        }
        invalidate()
    }

    fun addItem(title: String, isReselectPossible: Boolean = false): Unit {
        val toggleButton = View.inflate(context, R.layout.view_sp_toggle, null) as TextView
        toggleButton.layoutParams = toggleLayoutParams
        toggleButton.text = title
        // The tag is the index the item will have once it is added. This holds only while children
        // are never removed or reordered.
        toggleButton.tag = childCount
        toggleButton.setOnClickListener {
            // A click on the item that is already selected is ignored unless reselection was
            // allowed for that item.
            if (isReselectPossible || !it.isSelected) {
                val index = it.tag as Int
                select(index)
                onSelectListener?.invoke(index)
            }
        }
        addView(toggleButton)
        invalidate()
        // The first item is selected automatically, and the listener is not called.
        if (childCount == 1) {
            select(0)
        }
    }

    fun setOnSelectListener(listener: (Int) -> Unit): Unit {
        onSelectListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        if (childCount == 0) {
            return
        }

        val width = width.toFloat()
        val height = height.toFloat()
        val itemSize = childCount.toFloat()
        val strokeWidth = 1f.toPx().toFloat()
        paint.style = Paint.Style.FILL
        paint.color = ContextCompat.getColor(context, R.color.bg_content)
        canvas.drawRect(0f, 0f, width, height, paint)
        paint.style = Paint.Style.STROKE
        paint.color = ContextCompat.getColor(context, R.color.line_light)
        paint.strokeWidth = strokeWidth
        // A line is drawn after every item, including the last one, which lands on the far edge.
        // For example, width 300 with 3 items gives lines at x = 100, 200 and 300.
        for (idx in 0 until childCount) {
            if (orientation == VERTICAL) {
                val y = (height / itemSize) * (idx + 1.0f)
                canvas.drawLine(0f, y, width, y, paint)
            } else {
                val x = (width / itemSize) * (idx + 1.0f)
                canvas.drawLine(x, 0f, x, height, paint)
            }
        }
        paint.style = Paint.Style.STROKE
        paint.color = ContextCompat.getColor(context, R.color.g40)
        paint.strokeWidth = strokeWidth
        // The rectangle is inset by half the stroke width so the whole border stays inside the
        // view's bounds.
        canvas.drawRect(paint.strokeWidth / 2, paint.strokeWidth / 2, width - paint.strokeWidth / 2, height - paint.strokeWidth / 2, paint)
        if (selectedIndex() < 0) {
            return
        }
        paint.style = Paint.Style.FILL
        paint.color = ContextCompat.getColor(context, R.color.g50)
        if (orientation == VERTICAL) {
            val itemHeight = height / itemSize
            var top: Float = itemHeight * selectedIndex()
            var bottom: Float = top + itemHeight
            // The highlight is stretched by one stroke width so it covers the divider after it.
            // For example, item height 50 at index 1 fills from 50 to 100 plus the stroke.
            bottom += strokeWidth
            canvas.drawRect(0f, top, width, bottom, paint)
        } else {
            val itemWidth = width / itemSize
            var left: Float = itemWidth * selectedIndex()
            var right: Float = left + itemWidth
            right += strokeWidth
            canvas.drawRect(left, 0f, right, height, paint)
        }
    }

    /**
     * Returns the first child whose selected flag is set, or -1 when no item exists or none is
     * selected.
     */
    fun selectedIndex(): Int {
        for (idx in 0 until childCount) {
            if (getChildAt(idx).isSelected) {
                return idx
            }
        }
        return -1
    }

    /**
     * This is a linear search that casts every child to TextView and returns the first match or
     * -1.
     */
    fun indexOfText(name: String): Int {
        for (idx in 0 until childCount) {
            if ((getChildAt(idx) as TextView).text == name) {
                return idx
            }
        }
        return -1
    }

    /**
     * An out-of-range index is ignored without any effect.
     */
    fun select(index: Int): Unit {
        if (index < 0 || index >= childCount) {
            return
        }
        for (idx in 0 until childCount) {
            val isSelected = idx == index
            (getChildAt(idx) as TextView).isSelected = isSelected
        }
        invalidate()
    }
}
