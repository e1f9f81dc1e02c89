/*
 * Draws one bullet line: a dot icon beside a body-text label, with both colours taken from
 * resources unless the caller passes others.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R
import o.TypoText as AppText

@Composable
fun DotDescription(
    text: String,
    textColor: Color = colorResource(id = R.color.dot_description_text),
    iconTint: Color = colorResource(id = R.color.dot_description_icon)
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The row aligns children to Top, so the 8.dp vertical padding is what moves the dot down
        // from the row's top edge. A null contentDescription keeps the dot out of accessibility
        // output.
        Icon(
            painter = painterResource(id = R.drawable.ic_dot),
            contentDescription = null,
            modifier = Modifier.padding(vertical = 8.dp),
            tint = iconTint
        )

        // As its own Row child, the text wraps within a column 8.dp to the right of the dot rather
        // than flowing under it.
        AppText(
            text = text,
            style = AppTypo.Body1,
            modifier = Modifier.padding(start = 8.dp),
            color = textColor
        )
    }
}
