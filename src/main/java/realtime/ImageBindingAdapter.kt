/*
 * Data-binding adapters for layout XML. imageUrl loads a remote image into an ImageView through
 * Glide, and dpWidth sets a view's width given in dp.
 */
package realtime

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object ImageBindingAdapter {
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImageUrl(imageView: ImageView, url: String?) {
        try {
            // A null or empty URL is skipped and the view keeps its current image. An exception
            // while issuing the request is printed, not thrown.
            if (url?.isNotEmpty() == true) {
                url.let {
                    Glide.with(imageView.context).load(url).into(imageView)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    @BindingAdapter("dpWidth")
    fun setWidthDp(view: View, widthDp: Int) {
        val layoutParams = view.layoutParams
        // Converts dp to pixels by display density and truncates, e.g. 48 dp at density 2.0 gives
        // 96 px. The view must already have layout params, since they are read before being
        // changed.
        layoutParams.width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            widthDp.toFloat(),
            view.resources.displayMetrics
        ).toInt()
        view.layoutParams = layoutParams
    }
}
