package common

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * The favourite group page's "more" popup: edit the group, open the favourites settings. A tap
 * reports to [listener] and closes the popup.
 */
class GroupMenu(
    context: Context,
    private val listener: Listener
) : PopupWindow(context) {

    interface Listener {
        fun onEditClick()
        fun onSettingClick()
    }

    init {
        val density = context.resources.displayMetrics.density
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
        }
        val rows = listOf<Pair<String, () -> Unit>>(
            "편집" to listener::onEditClick,
            "설정" to listener::onSettingClick,
        )
        rows.forEach { (title, action) ->
            container.addView(TextView(context).apply {
                text = title
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                gravity = Gravity.CENTER_VERTICAL
                minHeight = (40 * density).toInt()
                setPadding((16 * density).toInt(), 0, (16 * density).toInt(), 0)
                setOnClickListener {
                    action()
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
}
