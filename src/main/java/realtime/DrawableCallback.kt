package realtime

import android.graphics.drawable.Drawable
import com.torlavia.stockplus.network.entities.search.Theme

/** Told the drawable loaded for a theme (none when it failed), together with that theme. */
internal interface DrawableCallback {
    fun applyDrawable(drawable: Drawable?, theme: Theme)
}
