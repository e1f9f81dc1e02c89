package o

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.torlavia.stockplus.core.model.quotation.Change

@DrawableRes
fun Change.getIcon12Res(): Int? {
    // Only the four moving states have an icon. EVEN and any other value get null, so no icon is
    // shown.
    return when (this) {
        Change.UPPER_LIMIT -> ChangeRes.Drawable.upperLimit12
        Change.RISE -> ChangeRes.Drawable.rise12
        Change.LOWER_LIMIT -> ChangeRes.Drawable.lowerLimit12
        Change.FALL -> ChangeRes.Drawable.fall12
        else -> null
    }
}

val Change.icon12Painter
    @Composable
    get() = this.getIcon12Res()?.let { res -> painterResource(res) }

/** The 12dp icon of this change (null for a change with no direction), as the news rows read it. */
val Change.icon
    @Composable
    get() = icon12Painter

/** The colour resource of this change (getColorRes), as the news rows read it. */
val Change.changeColor: Int
    @ColorRes get() = getColorRes()

@DrawableRes
fun Change.getSmallIconRes(): Int? {
    return when (this) {
        Change.UPPER_LIMIT -> ChangeRes.Drawable.upperLimitSmall
        Change.RISE -> ChangeRes.Drawable.riseSmall
        Change.LOWER_LIMIT -> ChangeRes.Drawable.lowerLimitSmall
        Change.FALL -> ChangeRes.Drawable.fallSmall
        else -> null
    }
}

@ColorRes
fun Change.getColorRes(): Int {
    // Limit moves share the colour of ordinary rises and falls. Anything else uses the even
    // colour, so this never returns null.
    return when (this) {
        Change.UPPER_LIMIT, Change.RISE -> ChangeRes.Color.rise
        Change.LOWER_LIMIT, Change.FALL -> ChangeRes.Color.fall
        else -> ChangeRes.Color.even
    }
}

/**
 * Unmatched values give an empty label rather than null.
 */
val Change.label
    get() = when (this) {
        Change.UPPER_LIMIT -> "상한"
        Change.RISE -> "상승"
        Change.EVEN -> "보합"
        Change.LOWER_LIMIT -> "하한"
        Change.FALL -> "하락"
        else -> ""
    }

fun Change.getIconDrawable(context: Context): Drawable? {
    return getIcon12Res()?.let { res -> ContextCompat.getDrawable(context, res) }
}

fun Change.getSmallIconDrawable(context: Context): Drawable? {
    return getSmallIconRes()?.let { res -> ContextCompat.getDrawable(context, res) }
}


fun ImageView.bindChangeIcon(change: Change) {
    setImageDrawable(change.getSmallIconDrawable(context))
    // The tint is applied even when the drawable is null, so it is already in place if an icon is
    // set later.
    setColorFilter(ContextCompat.getColor(context, change.getColorRes()))
}

fun ImageView.bindChangeIcon12(change: Change) {
    setImageDrawable(change.getIconDrawable(context))
    setColorFilter(ContextCompat.getColor(context, change.getColorRes()))
}

fun TextView.bindChangeTextIcon(change: Change) {
    // Resource id 0 clears the start drawable, so a state without an icon removes any previous one
    // on a reused view.
    setCompoundDrawablesWithIntrinsicBounds(change.getIcon12Res() ?: 0, 0, 0, 0)
    val colorValue = ColorStateList.valueOf(ContextCompat.getColor(context, change.getColorRes()))
    // Tinting the compound drawable colours the icon without changing the text colour.
    TextViewCompat.setCompoundDrawableTintList(this, colorValue)
}

fun TextView.bindChangeTextSmallIcon(change: Change) {
    setCompoundDrawablesWithIntrinsicBounds(change.getSmallIconRes() ?: 0, 0, 0, 0)
    val colorValue = ColorStateList.valueOf(ContextCompat.getColor(context, change.getColorRes()))
    TextViewCompat.setCompoundDrawableTintList(this, colorValue)
}

/** The 12dp icon of this change under the name the sector stock rows read it by (getIcon12Res). */
@DrawableRes
fun Change.changeIconRes(): Int? = getIcon12Res()

/** The spoken label of this change (label), for a row's change icon. */
fun Change.changeDescription(): String = label

/** The colour resource of this change under the name the sector stock rows read it by (getColorRes). */
@ColorRes
fun Change.changeColorRes(): Int = getColorRes()
