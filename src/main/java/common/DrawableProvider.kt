package common

import android.graphics.drawable.Drawable
import android.view.View

/** Sets the view's background to the drawable [provider] gives. */
fun View.setDrawableProvider(provider: () -> Drawable) {
    background = provider()
}
