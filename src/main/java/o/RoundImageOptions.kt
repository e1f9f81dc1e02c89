package o

import com.bumptech.glide.request.RequestOptions

/**
 * The request options of the stock rows' round images (StockItemAdapter names them
 * ImageRequestOptions): [transformed] crops to a circle and [locked] freezes the options, so one
 * instance ([sharedOptions]) can serve every request.
 */
class RoundImageOptions : RequestOptions() {
    fun transformed(): RoundImageOptions = circleCrop() as RoundImageOptions

    fun locked(): RoundImageOptions = lock() as RoundImageOptions

    companion object {
        @JvmStatic
        var sharedOptions: RoundImageOptions? = null
    }
}
