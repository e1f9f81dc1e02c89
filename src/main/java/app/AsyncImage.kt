package app

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.Placeholder
import com.bumptech.glide.integration.compose.placeholder

/** What an [AsyncImage] shows while it loads or when loading fails. */
sealed class ImagePlaceholder {
    data class Resource(@DrawableRes val resId: Int) : ImagePlaceholder()

    @OptIn(ExperimentalGlideComposeApi::class)
    internal fun toGlide(): Placeholder = when (this) {
        is Resource -> placeholder(resId)
    }
}

/** An image loaded from [model] (a URL) through Glide, with its loading and error placeholders. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun AsyncImage(
    model: Any?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    placeholder: ImagePlaceholder? = null,
    error: ImagePlaceholder? = null,
) {
    GlideImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        loading = placeholder?.toGlide(),
        failure = error?.toGlide(),
    )
}
