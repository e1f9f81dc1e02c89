package app

import com.bumptech.glide.request.RequestOptions

/** Glide's request options, with the circle crop the plus friend rows share. */
class ImageOptions : RequestOptions() {
    companion object {
        /** Made once, on the first row bound. */
        var circleCropOptions: RequestOptions? = null
    }
}
