package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import common.Item

/** The call-center top bar: the standard toolbar with its back button and action. */
@Composable
fun AppBar(
    title: String,
    elevation: Dp,
    showBack: Boolean,
    onBack: () -> Unit,
    onAction: (() -> Unit)? = null,
) = ToolbarStandard(title, elevation, showBack, onBack, onAction)

/**
 * A menu row of the call-center list: the title at the start, the value (in its colour) and the
 * arrow at the end. A tap on the row calls [onItemClick]; a clickable value calls [onItemAction].
 */
@Composable
fun ChannelItem(item: Item.Menu, onItemClick: (Item) -> Unit, onItemAction: (Item) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(color = colorResource(id = R.color.bg_content))
            .clickable { onItemClick(item) }
            .padding(horizontal = 13.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = item.title,
            typo = AppTypo.Body2,
            modifier = Modifier.weight(1f),
            color = colorResource(id = R.color.g90),
            textAlign = TextAlign.Start,
        )
        if (item.value.isNotEmpty()) {
            Text(
                text = item.value,
                typo = AppTypo.Body2,
                modifier = if (item.isClickable) Modifier.clickable { onItemAction(item) } else Modifier,
                color = colorResource(id = item.valueColorRes ?: R.color.g50),
            )
        }
        if (item.showArrow) {
            Image(
                painter = painterResource(id = R.drawable.ic16_m_arrow_right), contentDescription = null,
                modifier = Modifier.padding(start = 4.dp),
                colorFilter = ColorFilter.tint(color = colorResource(id = R.color.g40)),
            )
        }
    }
}

/** A section title starting a group of call-center rows. */
@Composable
fun ChannelSection(item: Item.Header) {
    Text(
        text = item.title,
        typo = AppTypo.Body3,
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(id = R.color.bg_content))
            .padding(horizontal = 13.dp, vertical = 12.dp),
        color = colorResource(id = R.color.g60),
    )
}

/** This dp size as sp in the current density. */
@Composable
fun Dp.toSp(): TextUnit = LocalDensity.current.run { this@toSp.toSp() }

/** A plain text at [fontSize] in [color]. */
@Composable
fun Text(text: String, fontSize: TextUnit, modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
    androidx.compose.material.Text(text = text, fontSize = fontSize, modifier = modifier, color = color)
