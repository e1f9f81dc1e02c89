/*
 * DrawableCallback that writes each delivered theme and drawable into two Compose states.
 */
package realtime

import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import com.torlavia.stockplus.network.entities.search.Theme

internal class DrawableWatcher(
    private val themeState: MutableState<Theme?>,
    private val drawableState: MutableState<Drawable?>,
) : DrawableCallback {
    override fun applyDrawable(drawable: Drawable?, theme: Theme) {
        themeState.value = theme
        // A null drawable is stored unchanged, clearing the previous value.
        drawableState.value = drawable
    }
}
