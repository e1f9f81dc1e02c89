package realtime

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the image at [url] into this view (round, as profile thumbnails are shown); a null url clears it. */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).circleCrop().into(this)
}
