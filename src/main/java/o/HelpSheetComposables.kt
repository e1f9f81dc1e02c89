package o

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

/** A help sheet: the design-system bottom sheet with [title] over [content]. */
@Composable
fun HelpBottomSheet(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    BottomSheet(title = title, modifier = modifier, content = content)
}

/**
 * A row of equal-width options with the one at [selectedIndex] marked; tapping an option reports
 * its index.
 */
@Composable
fun Select(
    items: List<String>,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    onItemClick: (Int) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(36.dp)
            .background(colorResource(R.color.g10), RoundedCornerShape(4.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        items.forEachIndexed { index, item ->
            val selected = index == selectedIndex
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .then(
                        if (selected) {
                            Modifier
                                .background(colorResource(R.color.bg_content), RoundedCornerShape(4.dp))
                                .border(1.dp, colorResource(R.color.line_normal), RoundedCornerShape(4.dp))
                        } else {
                            Modifier
                        }
                    )
                    .clickable { onItemClick(index) },
                contentAlignment = Alignment.Center,
            ) {
                TypoText(
                    text = item,
                    typo = AppTypo.Body2,
                    color = colorResource(if (selected) R.color.g90 else R.color.g50),
                )
            }
        }
    }
}

/** A text in [textStyle] and [textColor]. */
@Composable
fun StyledText(
    text: String,
    textStyle: AppTypo,
    textColor: Color,
    modifier: Modifier = Modifier,
) {
    TypoText(text = text, typo = textStyle, modifier = modifier, color = textColor)
}

/** A help body line; with [showDot] it is led by the bullet dot of [DotDescription]. */
@Composable
fun DescriptionText(
    text: String,
    modifier: Modifier = Modifier,
    showDot: Boolean = false,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.Top) {
        if (showDot) {
            Icon(
                painter = painterResource(id = R.drawable.ic_dot),
                contentDescription = null,
                modifier = Modifier.padding(vertical = 8.dp),
                tint = colorResource(R.color.dot_description_icon),
            )
        }
        TypoText(
            text = text,
            typo = AppTypo.Body1,
            modifier = Modifier.padding(start = if (showDot) 8.dp else 0.dp),
            color = colorResource(R.color.dot_description_text),
        )
    }
}

/** The small grey line that tells when the shown data was last updated. */
@Composable
fun UpdateDateText(text: String, modifier: Modifier = Modifier) {
    TypoText(text = text, typo = AppTypo.Body3, modifier = modifier, color = colorResource(R.color.g50))
}
