package o

import com.bumptech.glide.request.RequestOptions

/**
 * The request options of the rows' round images: [transformed] crops to a circle and [locked]
 * freezes the options so one instance ([sharedOptions]) can serve every request.
 */
class ImageRequestOptions : RequestOptions() {
    fun transformed(): ImageRequestOptions = circleCrop() as ImageRequestOptions

    fun locked(): ImageRequestOptions = lock() as ImageRequestOptions

    companion object {
        @JvmStatic
        var sharedOptions: ImageRequestOptions? = null
    }
}
