package common

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.core.model.quotation.Change
import o.ContextProvider

/**
 * The colour value (not the resource) of a price change, read with the application context: rise,
 * fall or flat as [ChangeColors] names them. The view models hand it to views that take a colour.
 */
@ColorInt
fun getColorFrom(change: Change?): Int {
    val context = ContextProvider.getContext() ?: throw IllegalStateException("getColorFrom: the application is not up")
    return ContextCompat.getColor(context, ChangeColors.colorRes(change))
}
