/*
 * Composes one timeline row as three sibling children: a 20dp side bar, a 16dp gap and the item's
 * body. The side bar has a short top line, a circular marker and a bottom line that stretches. The
 * body comes from GarrerexContent.GarrerexBody. Content wraps none of these in a container of its
 * own, so their positions depend entirely on the caller's layout reading the ids sideBar,
 * verticalSpace and content. Both click callbacks go to the body unchanged; the row itself handles
 * no input.
 */
package garrerex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R

/**
 * Emits the timeline row for one garrerex: a side bar, a spacer and the body, each tagged with a
 * layoutId so a parent layout can place them.
 */
internal class FlashItemContent(
    private val item: Garrerex,
    private val onContentItemClick: (ContentItem) -> Unit,
    private val onItemAction: (Garrerex) -> Unit
) {

    /**
     * Everything here is emitted directly into the caller's scope, so renaming any of the three
     * layoutId strings breaks the placement that relies on them.
     */
    @Composable
    fun Content() {
        // Side bar
        Column(
            modifier = Modifier
                .width(20.dp)
                .layoutId("sideBar"),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Top line
            Box(
                Modifier
                    .width(1.dp)
                    .height(8.dp)
                    .background(colorResource(id = R.color.g20))
            )

            // The marker below is a 20dp box, but padding comes before background, so the drawn
            // circle is 14dp across (20 − 2×3), centred under the line.
            Spacer(Modifier.height(8.dp))

            // Circle marker
            Box(
                Modifier
                    .size(20.dp)
                    .padding(3.dp)
                    .background(colorResource(id = R.color.g20), CircleShape)
            )

            // The fixed parts above add up to 44dp (8 + 8 + 20 + 8), and the bottom line's
            // weight(1f) gives it whatever column height is left after them.
            Spacer(Modifier.height(8.dp))

            // Bottom line
            Box(
                Modifier
                    .width(1.dp)
                    .weight(1f)
                    .background(colorResource(id = R.color.g20))
            )
        }

        // This spacer only separates the bar from the body; it draws nothing.
        Spacer(modifier = Modifier
            .width(16.dp)
            .layoutId("verticalSpace"))

        // Content
        Column(
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 16.dp)
                .layoutId("content"),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The item and its contents list are passed separately; the surrounding column adds
            // 16dp above and below and centres the body vertically.
            GarrerexContent.GarrerexBody(
                item,
                item.contents,
                onContentItemClick,
                onItemAction
            )
        }
    }

}
