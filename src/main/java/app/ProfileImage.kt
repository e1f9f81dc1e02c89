package app

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * Round profile thumbnail loaded from its URL; nothing is drawn while the URL is null.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ProfileImage(modifier: Modifier = Modifier, imageUrl: String?, contentDescription: String? = null) {
    GlideImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = modifier.clip(CircleShape),
        contentScale = ContentScale.Crop
    )
}
