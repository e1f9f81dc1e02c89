/*
 * Builds two Compose pieces for a menu: a section header and an item row with an action button.
 * MenuTitle stacks a 10dp coloured band, a bold title and a 1dp line. MenuItem places a title and
 * subtitle on the left and a pill-shaped button on the right that calls onClick when tapped. All
 * colours come from resources, and all text is drawn through TypoText.
 */
package realtime

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight

import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.TypoText

/**
 * Emits three children with no wrapping layout, so the caller's parent layout decides how they
 * stack.
 */
@Composable
fun MenuTitle(text: String) {
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(10.dp),
        color = colorResource(id = R.color.bg_ground)
    )
    TypoText(
        text = text,
        style = AppTypo.Title5,
        modifier = Modifier
            .fillMaxWidth()
            .padding(13.dp, 12.dp),
        color = colorResource(id = R.color.g90),
        fontWeight = FontWeight.Bold
    )
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp),
        color = colorResource(id = R.color.line_normal)
    )
}

@Composable
fun MenuItem(title: String, subtitle: String, buttonText: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.padding(13.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the button leaves free, so long text
        // wraps instead of pushing the button out of the row. The end padding keeps a 12dp gap
        // before the button.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(1f)
                .padding(end = 12.dp)
        ) {
            TypoText(
                text = title,
                style = AppTypo.Body1,
                color = colorResource(id = R.color.g90)
            )
            TypoText(
                text = subtitle,
                style = AppTypo.Body3,
                color = colorResource(id = R.color.g50)
            )
        }
        // Modifier order matters here. The clip comes first, so the touch feedback and the
        // background both follow the pill shape. RoundedCornerShape(50) means 50 percent corners,
        // which makes the 32dp-high ends fully round. The padding comes last, so it sits inside
        // the tappable area.
        Box(
            Modifier
                .height(32.dp)
                .clip(RoundedCornerShape(50))
                .clickable { onClick() }
                .background(colorResource(id = R.color.btn_brand))
                .padding(horizontal = 12.dp, vertical = 5.dp)
        ) {
            TypoText(
                text = buttonText,
                modifier = Modifier.align(Alignment.Center),
                style = AppTypo.Body2,
                color = colorResource(id = R.color.g00_fixed)
            )
        }
    }
}
