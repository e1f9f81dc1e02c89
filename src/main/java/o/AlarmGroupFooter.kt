/*
 * Draws the closing strip of an alarm group as an empty full-width spacer, 20dp tall, whose
 * outline and background come from partialRoundedRect with the VerticalBottom direction and an 8dp
 * radius.
 */
package o

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.compose.PartialRoundedRect

@Composable
fun AlarmGroupFooter() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = 20.dp)
            .padding(horizontal = 13.dp)
            .partialRoundedRect(
                direction = PartialRoundedRect.Direction.VerticalBottom,
                strokeColor = colorResource(id = R.color.line_light),
                strokeWidth = 1.dp,
                backgroundColor = colorResource(id = R.color.bg_content),
                radius = 8.dp
            )
    )
}
