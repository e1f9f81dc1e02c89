/*
 * A tab label that stacks a centered single-line title with a small count badge pinned to the top
 * end corner. Setting count shows the badge only for positive values and caps its text at maxCount
 * with a "+" suffix. Changing maxCount re-applies the current count, so the badge text follows the
 * new cap. Selecting the tab switches the title between bold and normal typeface.
 */
package common

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.torlavia.stockplus.R

internal class CountTabView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  private val textView: AppCompatTextView
  private val countBadge: AppCompatTextView

  /**
   * Only stores the value and forwards it to the inner title view; reading it back never queries
   * the view.
   */
  var text: String? = null
    set(value) {
      field = value
      textView.setText(value)
    }
  /**
   * The setter re-runs on every assignment, even when the value is unchanged, so re-setting the
   * same count refreshes the badge.
   */
  var count = 0
    set(value) {
      field = value
      countBadge.setVisibility(if (field > 0) View.VISIBLE else View.GONE)
      // With maxCount 99 and count 150 the badge reads "99+"; count 99 reads "99". The default cap
      // of Int.MAX_VALUE never triggers the suffix.
      countBadge.setText(if (field > maxCount) "${maxCount}+" else "$field")
    }

  var maxCount = Int.MAX_VALUE
    set(value) {
      field = value
      // Assigning count to itself re-runs its setter so the badge text is recomputed against the
      // new cap.
      count = count
    }

  init {
    this.textView = AppCompatTextView(context).apply {
      setIncludeFontPadding(false)
      TextViewCompat.setTextAppearance(this, R.style.TextAppearance_AppCompat_Widget_TabLayout_StockSearch)
      setTextColor(ContextCompat.getColorStateList(context, R.color.selector_g60_brand))
      setPadding(DimensionUtils.dpToPx(6f), 0, DimensionUtils.dpToPx(6f), 0)
      setMaxLines(1)
      setGravity(Gravity.CENTER)
    }

    addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

    countBadge = AppCompatTextView(context)
    countBadge.setBackgroundResource(R.drawable.bg_brand_radius_9)
    countBadge.setTextColor(Color.WHITE)
    countBadge.setSingleLine(true)
    countBadge.setMaxLines(1)
    countBadge.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
    countBadge.setPadding(
      DimensionUtils.dpToPx(5.5f),
      0,
      DimensionUtils.dpToPx(5.5f),
      0
    )
    countBadge.setIncludeFontPadding(false)
    countBadge.setGravity(Gravity.CENTER)
    countBadge.setMinWidth(DimensionUtils.dpToPx(18f))
    // The badge is added after the title so it draws above it, anchored to the end edge 5dp from
    // the top.
    addView(
      countBadge,
      LayoutParams(
        LayoutParams.WRAP_CONTENT,
        DimensionUtils.dpToPx(18f),
        Gravity.END
      ).apply {
        topMargin = DimensionUtils.dpToPx(5f)
      }
    )

    setLayoutParams(
      LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.MATCH_PARENT
      )
    )
    // The badge stays hidden until a positive count is set
    countBadge.setVisibility(View.GONE)
  }

  override fun setSelected(selected: Boolean) {
    super.setSelected(selected)
    textView.setTypeface(if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
  }
}
