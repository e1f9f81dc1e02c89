package o

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

/**
 * The chart switch of a trading trends header: a rounded "차트" button, outlined in the brand
 * colour while [selected] (the chart shows), greyed out and not clickable unless [enabled].
 */
@Composable
fun SearchBar(enabled: Boolean, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val color = when {
        !enabled -> colorResource(R.color.g40)
        selected -> colorResource(R.color.brand)
        else -> colorResource(R.color.g90)
    }
    val shape = RoundedCornerShape(50)
    Box(
        modifier
            .height(32.dp)
            .border(1.dp, if (selected && enabled) color else colorResource(R.color.line_normal), shape)
            .clip(shape)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Text("차트", AppTypo.Body3, color = color)
    }
}
