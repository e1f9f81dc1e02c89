package o

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R

/**
 * A row of market chips ([labels], [selectedIndex] selected) with a button that opens the full
 * market choice ([onClickMore], when there is one); [showDivider] draws a line under it.
 */
@Composable
fun MarketTabRow(
    labels: List<String>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    onClickMore: (() -> Unit)? = null,
    showDivider: Boolean = true,
) {
    Column(Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ScrollableChipRadio(
                modifier = Modifier.weight(1f),
                labels = labels,
                selectedIndex = selectedIndex,
                onSelectedChange = onSelect,
            )
            // Without a full choice to open, the row shows no button.
            if (onClickMore != null) {
                IconButton(onClick = onClickMore) {
                    Icon(
                        painter = painterResource(R.drawable.ic16_m_arrow_down),
                        contentDescription = null,
                        tint = colorResource(R.color.g60),
                    )
                }
            }
        }
        if (showDivider) {
            Divider(Modifier.height(1.dp), color = colorResource(R.color.line_light))
        }
    }
}
