package common

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R

/**
 * The Upbit holding group's "more" popup: one row per group action; a tap reports the row's
 * position to [listener] (0: hide unlisted and small coins) and closes the popup.
 */
class GroupMenuPopup(
    context: Context,
    private val listener: Listener
) : PopupWindow(context) {

    interface Listener {
        fun onMenuClick(position: Int)
    }

    init {
        val density = context.resources.displayMetrics.density
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
        }
        MENU_TITLES.forEachIndexed { position, titleRes ->
            container.addView(TextView(context).apply {
                setText(titleRes)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                gravity = Gravity.CENTER_VERTICAL
                minHeight = (40 * density).toInt()
                setPadding((16 * density).toInt(), 0, (16 * density).toInt(), 0)
                setOnClickListener {
                    listener.onMenuClick(position)
                    dismiss()
                }
            }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        contentView = container
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
    }

    private companion object {
        /** The rows in order; the view model reads the positions. */
        val MENU_TITLES = listOf(R.string.confirm_hide_unlisted_or_small_coin_title)
    }
}
