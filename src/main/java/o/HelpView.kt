/*
 * Stateless composables that lay out styled help text: a bold header, a header centered in a
 * rounded tinted box, full-width body text, a bulleted line and an alert line. Each picks a style
 * from AppTypo and a color from resources and shares no state with the others, so callers can
 * stack them in any order.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R

@Composable
fun Header(text: String) {
    Text(
        text = text,
        style = AppTypo.Body1,
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(id = R.color.header_text),
        fontWeight = FontWeight.Bold
    )
}

@Composable
fun HighlightHeader(text: String) {
    // The Box paints the 4dp rounded tint across the full width, and the padded Row inside keeps
    // the text centered with a 13dp inset on every side.
    Box(
        Modifier
            .fillMaxWidth()
            .background(
                colorResource(id = R.color.highlight_background),
                RoundedCornerShape(4.dp)
            )
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(13.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = text,
                style = AppTypo.Body1,
                color = colorResource(id = R.color.header_text)
            )
        }
    }
}

@Composable
fun Content(text: String) {
    Text(
        text = text,
        style = AppTypo.Body1,
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(id = R.color.content_text)
    )
}

@Composable
fun DotContent(text: String, modifier: Modifier = Modifier, isLarge: Boolean = false) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        // The 10dp-wide slot centers the 4dp dot; its height is 21dp with Body2 or 24dp with
        // Body1, and because the Row aligns to the top, the dot stays beside the first line when
        // the text wraps.
        Box(modifier = Modifier.size(10.dp, if (isLarge) 21.dp else 24.dp)) {
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(4.dp)
                    .background(
                        colorResource(id = R.color.content_text),
                        CircleShape
                    )
            )
        }

        // The caller's modifier applies only to the Row; the text fills the remaining width after
        // an 8dp gap from the dot.
        Text(
            text = text,
            style = if (isLarge) AppTypo.Body2 else AppTypo.Body1,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 8.dp),
            color = colorResource(id = R.color.content_text)
        )
    }
}

@Composable
fun Alert(text: String) {
    // Unlike the other blocks there is no fillMaxWidth here, so the alert is only as wide as its
    // text.
    Text(
        text = text,
        style = AppTypo.Body3,
        color = colorResource(id = R.color.alert_text)
    )
}
