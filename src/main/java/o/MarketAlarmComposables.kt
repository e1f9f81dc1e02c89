/*
 * Draws a market-alarm card: a header row with an icon and title above a rounded, elevated box
 * that holds label/value/note rows and an optional footer line. MarketAlarmItem reads the item's
 * header, infoRows and footer, and hands each info row to the private MarketAlarmRowInfo after
 * resolving its label through stringResource. The box's spacing, padding and divider depend on
 * which of the rows and the footer are present. Footer is a separate text composable that
 * MarketAlarmItem does not call.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.detail.dialog.MarketAlarmStockBottomsheetViewModel

/**
 * Renders one card; both the rows block and the footer block are optional, so the inner box can be
 * empty apart from its horizontal padding when there are no rows and no footer.
 */
@Composable
fun MarketAlarmItem(item: MarketAlarmStockBottomsheetViewModel.MarketAlarmItem.Item) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.bg_content_elevated)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                modifier = Modifier.size(16.dp),
                painter = painterResource(item.header.drawableRes),
                contentDescription = null,
            )
            Text(
                modifier = Modifier.padding(start = 6.dp),
                text = item.header.infoTitle,
                color = colorResource(R.color.g90),
                style = AppTypo.Body1,
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .background(
                    color = colorResource(R.color.g10_elevated),
                    shape = RoundedCornerShape(8.dp),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 20.dp,
                        end = 20.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The 16dp top and bottom spacers belong to the rows block, so without rows a
                // footer sits directly against the box top, inside its own 12dp vertical padding.
                if (item.infoRows.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(16.dp))
                    // A 4dp gap goes between rows but not before the first, so three rows give 16
                    // + row + 4 + row + 4 + row + 16 dp.
                    item.infoRows.forEachIndexed { idx, info ->
                        if (idx != 0) {
                            Spacer(modifier = Modifier.height(4.dp))
                        }
                        MarketAlarmRowInfo(
                            label = stringResource(info.labelRes),
                            value = info.value,
                            note = info.note,
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }

                // Copied into a local so that after the null-or-empty check it can be passed as a
                // non-null String to Text.
                val footer = item.footer
                if (!footer.isNullOrEmpty()) {
                    // The divider only separates rows from the footer, so it is left out when
                    // there are no rows above it.
                    if (item.infoRows.isNotEmpty()) {
                        Divider(
                            modifier = Modifier.fillMaxWidth(),
                            color = colorResource(R.color.line_normal),
                        )
                    }
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 12.dp),
                        text = footer,
                        color = colorResource(R.color.g50),
                        style = AppTypo.Body3,
                    )
                }
            }
        }
    }
}

/**
 * Lays out one info row as a label column followed by the value and an optional note.
 */
@Composable
private fun MarketAlarmRowInfo(
    label: String,
    value: String,
    note: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
    ) {
        // A fixed 88dp label width keeps the values of all rows starting at the same horizontal
        // position.
        Text(
            modifier = Modifier.width(88.dp),
            text = label,
            color = colorResource(R.color.g90),
            style = AppTypo.Body2,
        )
        // Weight 1 lets the value and note take whatever width the label leaves.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = value,
                style = AppTypo.Body2,
                color = colorResource(R.color.g90)
            )
            // An empty note hides both the separator and the note text, leaving only the value.
            if (note.isNotEmpty()) {
                // Sized to 1dp by 8dp, this divider draws a short vertical bar between value and
                // note.
                Divider(
                    modifier = Modifier
                        .padding(horizontal = 6.dp)
                        .width(1.dp)
                        .height(8.dp),
                    color = colorResource(R.color.line_normal),
                )

                Text(
                    text = note,
                    style = AppTypo.Body2,
                    color = colorResource(R.color.g90),
                )
            }
        }
    }
}

/**
 * Uses the Extra style, unlike the in-card footer, which uses Body3 with the same colour.
 */
@Composable
fun Footer(text: String) {
    Text(
        text = text,
        color = colorResource(R.color.g50),
        style = AppTypo.Extra,
    )
}
