package o

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.torlavia.stockplus.R

/**
 * A stock's round logo loaded from [iconUrl]; the default company logo shows while it loads, when
 * it fails and when there is no URL.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun StockIcon(modifier: Modifier = Modifier, iconUrl: String?) {
    GlideImage(
        model = iconUrl,
        contentDescription = null,
        modifier = modifier.clip(CircleShape),
        contentScale = ContentScale.Crop,
        loading = placeholder(R.drawable.image_company_logo_default),
        failure = placeholder(R.drawable.image_company_logo_default),
    )
}
