package app

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.Placeholder
import com.bumptech.glide.integration.compose.placeholder
import com.bumptech.glide.request.RequestOptions

/** An image the screens show in place of a remote one while it loads or when it fails. */
sealed interface ImageSource {
    /** One of the app's drawables. */
    data class Resource(@DrawableRes val resId: Int) : ImageSource
}

@OptIn(ExperimentalGlideComposeApi::class)
private fun ImageSource.toPlaceholder(): Placeholder = when (this) {
    is ImageSource.Resource -> placeholder(resId)
}

/**
 * An image loaded from [model] (an address, usually) through Glide. [placeholder] (or
 * [loadingImageDrawable]) shows while it loads, [error] (or [errorImageDrawable]) when it fails;
 * [requestBuilder] may add options to the request.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun RemoteImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    placeholder: ImageSource? = null,
    error: ImageSource? = null,
    loadingImageDrawable: ImageSource? = placeholder,
    errorImageDrawable: ImageSource? = error,
    requestBuilder: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> = { it },
) {
    GlideImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        loading = loadingImageDrawable?.toPlaceholder(),
        failure = errorImageDrawable?.toPlaceholder(),
        requestBuilderTransform = requestBuilder,
    )
}

/** Glide's request options, under the name the image rows use. */
typealias ImageLoadOptions = RequestOptions

/** Applies [options] to the image request. */
fun RequestBuilder<Drawable>.applyOptions(options: RequestOptions): RequestBuilder<Drawable> = apply(options)
