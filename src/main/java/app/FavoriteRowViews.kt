package app

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change
import o.ActivityResolver
import realtime.changeArrowRes
import realtime.setThrottledClickListener

/** View helpers of the favourite group rows (FavoriteAssetGroupItemViewHolder). */

/** A small screen: the rows draw their side bar narrower. */
fun Context.isCompactScreen(): Boolean = ActivityResolver.isSmallScreen(this)

/** The activity this context stands for (through wrappers), or null. */
fun Context.unwrapContext(): FragmentActivity? = ActivityResolver.findActivity(this)

/** A click listener that ignores the repeated taps of one click. */
fun View.onSingleClick(action: () -> Unit) = setThrottledClickListener { action() }

/** The filled arrow of this change, or null for a change without direction. */
fun Change.arrowDrawable(context: Context): Drawable? =
    changeArrowRes(this)?.let { ContextCompat.getDrawable(context, it) }

/** The small arrow of this change (block rows), or null for a change without direction. */
fun Change.smallArrowDrawable(context: Context): Drawable? = when {
    isRise -> R.drawable.ic12_s_arrow_upward
    isFall -> R.drawable.ic12_s_arrow_downward
    else -> null
}?.let { ContextCompat.getDrawable(context, it) }

/** Tells [onLoaded] whether the image loaded; the result still reaches the request's target. */
fun <T : Any> RequestBuilder<T>.withLoadListener(onLoaded: (Boolean) -> Unit): RequestBuilder<T> =
    addListener(object : RequestListener<T> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
            onLoaded(false)
            return false
        }

        override fun onResourceReady(resource: T, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            onLoaded(true)
            return false
        }
    })
