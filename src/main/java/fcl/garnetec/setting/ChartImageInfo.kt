/*
 * Describes a chart image either as a resource id with an optional tint or as a ready Drawable,
 * and resolves it lazily. The first getDrawable call loads and tints the resource, then caches it
 * so later calls return the same object. The companion helpers accept a null info and treat a
 * failed or absent load as empty.
 */
package fcl.garnetec.setting

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

class ChartImageInfo {
    private var resourceId: Int

    private var tintColor: Int = 0

    private var drawable: Drawable? = null

    constructor(resourceId: Int) {
        this.resourceId = resourceId
    }

    constructor(resourceId: Int, tintColor: Int) {
        this.resourceId = resourceId
        this.tintColor = tintColor
    }

    constructor(drawable: Drawable) {
        resourceId = -1
        this.drawable = drawable
    }

    constructor(other: ChartImageInfo) {
        resourceId = -1
        resourceId = other.resourceId
        tintColor = other.tintColor
        drawable = other.drawable
    }

    fun getDrawable(context: Context): Drawable? {
        // If loading fails, drawable stays null, so each later call tries to load it again.
        if (drawable == null && resourceId != -1) {
            try {
                drawable = context.resources.getDrawable(resourceId, null)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }

            if (tintColor != 0)
                drawable?.colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        }

        return drawable
    }

    companion object {
        @JvmStatic
        fun getDrawable(context: Context, imageInfo: ChartImageInfo?): Drawable? {
            return imageInfo?.getDrawable(context)
        }

        @JvmStatic
        fun isEmpty(context: Context, imageInfo: ChartImageInfo?): Boolean = getDrawable(context, imageInfo) == null
    }
}
