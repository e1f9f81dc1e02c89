package common

import androidx.annotation.ColorRes
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change

/** The colour resource of a price change: rise (limits included), fall, or flat. */
object ChangeColors {

    @JvmStatic
    @ColorRes
    fun colorRes(change: Change?): Int = when {
        change == null -> R.color.flat
        change.isRise -> R.color.rise
        change.isFall -> R.color.fall
        else -> R.color.flat
    }

    @JvmStatic
    @ColorRes
    fun colorOf(change: Change?): Int = colorRes(change)

    @JvmStatic
    @ColorRes
    fun colorResOf(change: Change?): Int = colorRes(change)

    @JvmStatic
    @ColorRes
    fun changeColor(change: Change?): Int = colorRes(change)

    @JvmStatic
    @ColorRes
    fun colorFor(change: Change?): Int = colorRes(change)
}

/** The colour resource of this change, under the name the lock-screen rows use. */
@ColorRes
fun Change.colorResId(): Int = colorRes()
