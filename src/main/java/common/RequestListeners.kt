package common

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Glide request listeners that run a block on a request's outcome. */
object RequestListeners {

    /**
     * Runs [onReady] once [request] has its resource; a failed load does not run it. The resource
     * still goes to the request's target as usual.
     */
    @JvmStatic
    fun <T : Any> onResourceReady(request: RequestBuilder<T>, onReady: () -> Unit): RequestBuilder<T> =
        request.listener(object : RequestListener<T> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean =
                false

            override fun onResourceReady(resource: T, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                onReady()
                return false
            }
        })
}
