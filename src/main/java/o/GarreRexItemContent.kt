/*
 * Draws one news flash entry as three sibling composables, a narrow side bar, a fixed gap and a
 * content column, which the enclosing layout positions by their layout ids. The side bar holds a
 * bolt icon above a thin line, and the content column stacks a source and time caption, an
 * optional count button, the title, an optional image and optional tag chips. Clicks on the count
 * button report the whole item, and clicks on a chip report that chip's tag.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.TypoText as AppText

/**
 * Content of a news flash item. Its children carry the layout ids
 * "sideBar", "verticalSpace" and "content" for the enclosing layout.
 */
internal class GarreRexItemContent(
    private val item: GarreRexItem,
    private val onItemClick: (GarreRexItem) -> Unit, private val onTagClick: (TagItem) -> Unit) {

    /**
     * As an operator invoke, an instance renders by being called like a function, so the item and
     * callbacks are fixed at construction.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.width(20.dp).layoutId("sideBar"),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(16.dp))
            Icon(
                painterResource(R.drawable.ic24_l_electric_bolt_fill),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = colorResource(R.color.brand)
            )
            Spacer(Modifier.height(8.dp))
            // Weight makes this 1 dp line take whatever column height is left after the 16 dp
            // spacer, 20 dp icon and 8 dp spacer, 44 dp in all.
            Box(Modifier.width(1.dp).weight(1f).background(colorResource(R.color.g20)))
        }
        Spacer(Modifier.width(16.dp).layoutId("verticalSpace"))
        Column(
            modifier = Modifier.padding(vertical = 16.dp).layoutId("content"),
            verticalArrangement = Arrangement.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weight gives the caption all row width the count button does not use, which
                // pushes the button to the row's end.
                AppText(
                    "${item.source} \u00b7 ${item.time}",
                    AppTypo.Caption,
                    modifier = Modifier.weight(1f),
                    color = colorResource(R.color.g50)
                )
                // The count button appears only when a count exists, and this check guards the
                // non-null assertion that follows.
                if (item.count != null) {
                    CountButton(item.count!!) { onItemClick(item) }
                }
            }
            Spacer(Modifier.height(8.dp))
            // Read items get the lighter g50 color, and long titles are cut to two lines ending in
            // an ellipsis.
            AppText(
                item.title,
                AppTypo.Body1,
                color = colorResource(if (item.isRead) R.color.g50 else R.color.g90),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // Both a null and an empty URL skip the image along with its spacer, so no gap is left
            // behind.
            if (!item.imageUrl.isNullOrEmpty()) {
                Spacer(Modifier.height(12.dp))
                // With a 1.5 aspect ratio, a 300 dp wide image is 200 dp tall and is cropped to
                // fill it, showing the same placeholder while loading and on failure.
                NetworkImage(
                    model = item.imageUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().aspectRatio(1.5f).clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop,
                    loading = ImagePlaceholder.ResourceId(R.drawable.default_placeholder_l),
                    failure = ImagePlaceholder.ResourceId(R.drawable.default_placeholder_l)
                )
            }
            if (item.tags.isNotEmpty()) {
                Spacer(Modifier.height(12.dp))
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    for (tag in item.tags) {
                        // Each chip shows only the tag name, but its click passes the full tag to
                        // onTagClick.
                        TagChip(TagChipModel(tag.name)) { onTagClick(tag) }
                    }
                }
            }
        }
    }
}
