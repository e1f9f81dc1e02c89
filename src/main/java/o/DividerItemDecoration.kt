/*
 * Paints colored bands into the item offsets around each RecyclerView child, with offset sizes and
 * colors chosen per adapter position. getItemOffsets hands spacing to offsetProvider, and onDraw
 * fills the gap above and below each child with the colors that colorProvider writes into a fresh
 * DividerColors.
 */
package o

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(
  private val offsetProvider: (Rect, View, Int) -> Unit,
  private val colorProvider: (DividerColors, Int) -> Unit,
) : RecyclerView.ItemDecoration() {

  private val paint = Paint()
  private val bounds = Rect()

  override fun getItemOffsets(
    rect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State,
  ) {
    super.getItemOffsets(rect, view, parent, state)
    val position = parent.getChildAdapterPosition(view)

    // A child being removed has no adapter position, so it keeps the empty offsets set by the
    // super call.
    if (position == RecyclerView.NO_POSITION) {
      return
    }

    offsetProvider(rect, view, position)
  }

  override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    // The save and restore undo the padding clip so later drawing on this canvas is unaffected.
    canvas.save()

    val left: Int
    val right: Int
    // With clipToPadding the bands are clipped to the padded area; otherwise they span the full
    // width.
    if (parent.clipToPadding) {
      left = parent.paddingLeft
      right = parent.width - parent.paddingRight
      canvas.clipRect(
        left,
        parent.paddingTop,
        right,
        parent.height - parent.paddingBottom,
      )
    } else {
      left = 0
      right = parent.width
    }

    val childCount = parent.childCount

    for (i in 0 until childCount) {
      val child = parent.getChildAt(i)
      val position = parent.getChildAdapterPosition(child)

      parent.getDecoratedBoundsWithMargins(child, bounds)

      // Each child gets a fresh DividerColors, so any color the provider leaves unset stays 0,
      // which is transparent.
      val colors = DividerColors()
      colorProvider(colors, position)
      paint.color = colors.topColor
      canvas.drawRect(
        left.toFloat(),
        bounds.top + child.translationY,
        right.toFloat(),
        child.top + child.translationY,
        paint,
      )
      paint.color = colors.bottomColor
      canvas.drawRect(
        left.toFloat(),
        bounds.bottom + child.translationY,
        right.toFloat(),
        child.bottom + child.translationY,
        paint,
      )
    }

    canvas.restore()
  }

  data class DividerColors(
    var topColor: Int = 0,
    var bottomColor: Int = 0,
  ) {
    /** The lists' names: the gap above a row shows the background, the one below it the divider. */
    var background: Int
      get() = topColor
      set(value) {
        topColor = value
      }

    var divider: Int
      get() = bottomColor
      set(value) {
        bottomColor = value
      }
  }

}
