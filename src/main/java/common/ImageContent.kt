package common

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable

/**
 * Image content held as a drawable resource id, a [Drawable] or composable content.
 */
sealed class ImageContent {
    class ResourceContent(val resId: Int) : ImageContent()
    class DrawableContent : ImageContent() {
        internal var drawable: Drawable? = null
    }
    class ComposableContent : ImageContent() {
        internal var content: (@Composable () -> Unit)? = null
    }

    /**
     * Composable content is never handed to either callback. Only resource and drawable content
     * reach the caller.
     */
    fun <T> resolve(
        onResId: (resId: Int) -> ImageResult<T>,
        onDrawable: (drawable: Drawable?) -> ImageResult<T>
    ): ImageResult<T> = when (this) {
        is DrawableContent -> onDrawable(drawable)
        is ResourceContent -> onResId(resId)
        // composable content resolves like an empty drawable
        else -> onDrawable(null)
    }
}
