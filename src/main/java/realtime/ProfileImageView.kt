/*
 * Shows a circular profile picture loaded by Glide. A circle background sits underneath and a 1 dp
 * circle border is drawn on top. The default drawable shows while the image loads and if it fails.
 */
package realtime

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage as ProfileImage
import com.bumptech.glide.integration.compose.placeholder
import com.bumptech.glide.request.RequestOptions as ImageOptions
import realtime.CropCircleWithBorderTransformation

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ProfileImageView(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    contentDescription: String? = null,
) {
    // The background colour shows through wherever the image is missing or transparent.
    Box(
        modifier = modifier
            .background(colorResource(R.color.profileBackground), CircleShape),
    ) {
        ProfileImage(
            model = imageUrl,
            contentDescription = contentDescription,
            modifier = Modifier.matchParentSize(),
            loading = placeholder(R.drawable.profileDefault),
            failure = placeholder(R.drawable.profileDefault),
        ) {
            // Crops the image to a circle matching the background; the zero arguments add no
            // border of its own.
            it.apply(ImageOptions().transform(CropCircleWithBorderTransformation(0, 0)))
        }

        // Comes after the image so the border draws above it.
        Box(
            modifier = Modifier
                .matchParentSize()
                .border(1.dp, colorResource(R.color.profileBorder), CircleShape)
        )
    }
}
