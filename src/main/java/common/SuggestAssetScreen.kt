/*
 * Renders groups of suggested assets as titled grids of tappable logo-and-name cells and marks the
 * ones in the current selection. SuggestAssetScreen walks the sections in order and hands each one
 * to Grid, which lays out that section's items through FlowGrid. No selection state is held here:
 * the caller passes selectedItems and receives taps through onItemClick, so a tapped cell changes
 * its look only after the caller passes back an updated list.
 */
package common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.TypoText as Text
import com.torlavia.stockplus.ui.asset.chooser.AssetChooserItem

/**
 * Stacks one Grid per section, 60dp apart, on the content background inside ScreenContainer.
 */
@Composable
fun SuggestAssetScreen(
    sections: List<SuggestSection>, selectedItems: List<AssetChooserItem>,
    onItemClick: (AssetChooserItem) -> Unit
) {
    // With no sections, nothing is emitted, not even the container or its background.
    if (sections.isEmpty()) return
    ScreenContainer {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.bg_content))
                .padding(vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(60.dp)
        ) {
            // Sections keep the order of the given list, and every grid receives the same
            // selectedItems and onItemClick.
            sections.forEach { Grid(it.title, it.items, selectedItems, onItemClick) }
        }
    }
}

/**
 * Draws a bold section title, a 16dp gap and then one cell per item.
 */
@Composable
fun Grid(
    title: String, items: List<AssetChooserItem>, selectedItems: List<AssetChooserItem>,
    onItemClick: (AssetChooserItem) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = title,
            style = AppTypo.Title5,
            color = colorResource(R.color.g90),
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(horizontal = 13.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        FlowGrid(items) { asset ->
            // Selected assets get a stronger border on the content background
            val isSelected = asset in selectedItems
            // Unselected cells use g10 for both the fill and the border, so the border merges into
            // the fill. Selected cells switch to a bg_content fill with a line_strong border.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(onClick = {
                        onItemClick(asset)
                    })
                    .background(
                        color = colorResource(
                            if (isSelected) R.color.bg_content
                            else R.color.g10
                        ), shape = RoundedCornerShape(8.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = colorResource(
                            if (isSelected) R.color.line_strong
                            else R.color.g10
                        ),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(top = 14.dp, bottom = 4.dp)
                    .padding(horizontal = 6.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The placeholder and error images are the same logo placeholder, so a missing or
                // failed logo looks the same as one that is still loading.
                AsyncImage(
                    model = ImageModels.imageUrl(asset.logoUrl, false),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(RoundedCornerShape(100)),
                    placeholder = ImageFallback.Resource(R.drawable.img_logo_placeholder),
                    error = ImageFallback.Resource(R.drawable.img_logo_placeholder)
                )

                Spacer(modifier = Modifier.height(6.dp))

                // weight(1f) gives the text whatever height is left under the logo, and TopStart
                // anchors it at the top.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = buildString {
                            append(asset.name)
                            // A non-null subtitle goes on its own line. A name "X" with subtitle
                            // "Y" becomes "X\nY", which fits in the two allowed lines, but a name
                            // that wraps onto two lines pushes the subtitle past maxLines, where
                            // it is cut off with an ellipsis.
                            asset.subtitle?.let { append("\n$it") }
                        },
                        style = AppTypo.Body3Short,
                        color = colorResource(R.color.g90),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }
        }
    }

}
