package realtime

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change

/**
 * The colour of a price change as the detail screens tint their texts: limit moves share the
 * colour of ordinary rises and falls, anything else is even.
 */
@ColorRes
fun changeColorRes(change: Change): Int = when (change) {
    Change.UPPER_LIMIT, Change.RISE -> R.color.increase
    Change.LOWER_LIMIT, Change.FALL -> R.color.decrease
    else -> R.color.g90
}

/** The arrow drawn beside a change; null for a change that has no direction. */
@DrawableRes
fun changeArrowRes(change: Change): Int? = when (change) {
    Change.UPPER_LIMIT, Change.RISE -> R.drawable.ic12_s_arrow_up_fill
    Change.LOWER_LIMIT, Change.FALL -> R.drawable.ic12_s_arrow_down_fill
    else -> null
}

/** The colour of this change (changeColorRes), as the compose lists read it. */
@get:ColorRes
val Change.contentColor: Int
    get() = changeColorRes(this)

/** The change colours and arrows under the names the detail screens call. */
object ChangeColorMapper {
    @JvmStatic
    @ColorRes
    fun colorRes(change: Change): Int = changeColorRes(change)

    /** Shows the change's arrow in the image; a change with no direction clears it. */
    @JvmStatic
    fun applyArrow(view: ImageView, change: Change) {
        val arrow = changeArrowRes(change)
        if (arrow != null) view.setImageResource(arrow) else view.setImageDrawable(null)
    }
}
