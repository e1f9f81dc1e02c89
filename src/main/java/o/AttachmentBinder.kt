package o

import android.net.Uri
import android.view.View
import androidx.databinding.ViewStubProxy
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Fills a link card. */
internal object AttachmentBinder {
    /**
     * The title, the description (hidden when there is none), the site (its name, else the link's
     * host) and the preview image (hidden when there is none).
     */
    fun bind(content: AttachmentBinding, title: String, description: String?, url: String, imageUrl: String?, source: String?) {
        content.titleText.text = title
        content.descriptionText.text = description
        content.descriptionText.visibility = if (description.isNullOrBlank()) View.GONE else View.VISIBLE
        content.sourceText.text = source ?: Uri.parse(url).host.orEmpty()
        if (imageUrl.isNullOrEmpty()) {
            content.previewImage.visibility = View.GONE
        } else {
            content.previewImage.visibility = View.VISIBLE
            Glide.with(content.previewImage).load(imageUrl).centerCrop().into(content.previewImage)
        }
    }
}

/** Shows the stub, inflating it the first time, or hides it. */
internal fun ViewStubProxy.setStubVisible(visible: Boolean) {
    if (visible && !isInflated) viewStub?.inflate()
    root?.visibility = if (visible) View.VISIBLE else View.GONE
}

/** Calls [block] once the load ends, loaded or failed; the result still reaches the target. */
internal fun <T : Any> RequestBuilder<T>.onLoadFinished(block: () -> Unit): RequestBuilder<T> =
    addListener(object : RequestListener<T> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
            block()
            return false
        }

        override fun onResourceReady(resource: T, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            block()
            return false
        }
    })
