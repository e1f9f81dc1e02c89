/*
 * Adds a load listener that turns the outcome into one Boolean callback: false on failure, true on
 * a result.
 */
package o

import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target

fun <TranscodeType> ImageRequestBuilder<TranscodeType>.addLoadListener(callback: (isSuccess: Boolean) -> Unit): ImageRequestBuilder<TranscodeType> {
    return listener(object : RequestListener<TranscodeType> {
        override fun onFailure(e: GlideException?, target: Target<TranscodeType>): Boolean {
            // The exception is dropped, so callers learn only that loading failed.
            callback.invoke(false)
            return false
        }

        override fun onResult(
            resource: TranscodeType,
            model: Any,
            target: Target<TranscodeType>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            callback.invoke(true)
            // Both overrides return false whatever the callback does, so the callback cannot
            // change what the listener reports.
            return false
        }
    })
}
