package o

import android.content.Context
import android.widget.ImageView

// Creates the center-cropped image view used for a metric thumbnail.
internal object ThumbnailViewFactory : (Context) -> ImageView {
    /**
     * Center crop fills the square 40dp thumbnail without letterboxing non-square icons.
     */
    override fun invoke(context: Context): ImageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
}
