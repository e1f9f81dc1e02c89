/*
 * Draws the 40 dp round icon for a Hashtag. Keyword tags get a tinted hashtag glyph on a
 * link-coloured circle. Asset tags get a grey circle holding either a remote logo looked up by
 * asset key or a fixed drawable chosen by the asset component type. Any other tag type emits
 * nothing.
 */
package app

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.follow.Hashtag
import com.torlavia.stockplus.core.model.social.AssetComponentType
import app.AssetLogoProvider as AssetLogo

@Composable
fun HashtagImageView(
    hashtag: Hashtag
) {
    when (hashtag.type) {
        Hashtag.TagType.KEYWORD -> {
            // The glyph is 20 dp, half the circle, and contentAlignment centers it.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(
                        color = colorResource(id = R.color.bg_link),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // With a null contentDescription, accessibility services treat the glyph as
                // decorative.
                Icon(
                    modifier = Modifier.size(20.dp),
                    painter = painterResource(id = R.drawable.ic24_l_hashtag),
                    contentDescription = null,
                    tint = colorResource(id = R.color.link)
                )
            }
        }

        Hashtag.TagType.ASSET -> {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(
                        color = colorResource(id = R.color.g10),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // If relatedAssetComponent is null, the safe call yields null, which matches no
                // listed type and so falls through to the placeholder image in else.
                when (hashtag.relatedAssetComponent?.type) {
                    // Only stock and CRIX components load a remote logo. The URL is built from the
                    // asset key and a flag that is true only when exchangeCountry equals KOREA
                    // exactly. The image fills the box and is cropped to a circle, and the
                    // placeholder drawable shows both while loading and on error.
                    AssetComponentType.STOCK, AssetComponentType.CRIX -> RemoteImage(
                        model = AssetLogo.getAssetLogoUrl(
                            code = hashtag.relatedAssetComponent?.assetKey,
                            isKorea = hashtag.relatedAssetComponent?.exchangeCountry == "KOREA"
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop,
                        placeholder = ImageSource.Resource(R.drawable.stocklogo_mini_placeholder_icon),
                        error = ImageSource.Resource(R.drawable.stocklogo_mini_placeholder_icon)
                    )

                    // Index, future and forex components use fixed round drawables with no
                    // modifier, so they take the drawable's own size, capped by the 40 dp box, and
                    // are centered in it.
                    AssetComponentType.INDEX -> Image(
                        painter = painterResource(id = R.drawable.logo_item_index_round),
                        contentDescription = null
                    )

                    AssetComponentType.FUTURE -> Image(
                        painter = painterResource(id = R.drawable.logo_item_futures_round),
                        contentDescription = null
                    )

                    AssetComponentType.FOREX -> Image(
                        painter = painterResource(id = R.drawable.logo_item_currency_round),
                        contentDescription = null
                    )

                    else -> Image(
                        painter = painterResource(id = R.drawable.stocklogo_mini_placeholder_icon),
                        contentDescription = null
                    )
                }
            }
        }

        else -> {

        }
    }
}
