package o

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/** An image loaded from its URL into [modifier]'s bounds; nothing is drawn while the URL is null. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun UrlImage(modifier: Modifier = Modifier, url: String?) {
    GlideImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
}
