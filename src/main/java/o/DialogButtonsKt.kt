package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R

@Composable
fun Popup(
    modifier: Modifier = Modifier,
    title: String,
    positiveText: String,
    negativeText: String? = null,
    onPositiveClick: () -> Unit = {},
    onNegativeClick: () -> Unit = {},
    spacing: Dp = 26.dp,
    content: @Composable ColumnScope.() -> Unit
) {
    // The caller's modifier comes first, so a width it sets is overridden by the fixed 300dp
    // applied after it.
    Column(
        modifier = modifier.background(colorResource(id = R.color.deposit)).width(300.dp)
    ) {
        PopupTitle(modifier = Modifier.fillMaxWidth().height(68.dp), title = title)
        content()
        // A spacing of zero or less adds no spacer, so content sits directly on the button row.
        if (spacing > 0.dp) {
            Spacer(Modifier.height(spacing))
        }
        //bottom row
        Row(
            modifier = Modifier.fillMaxWidth().height(50.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            PopupButton(
                modifier = Modifier.fillMaxHeight().weight(1f),
                text = positiveText,
                onClick = onPositiveClick
            )
            // With a null negativeText only the positive button is drawn, and its weight(1f) makes
            // it fill the full row width; with both, each takes half of the width left after the
            // 1dp divider.
            if (negativeText != null) {
                Divider(
                    modifier = Modifier.fillMaxHeight().width(1.dp),
                    color = colorResource(id = R.color.divider)
                )
                PopupButton(
                    modifier = Modifier.fillMaxHeight().weight(1f),
                    text = negativeText,
                    onClick = onNegativeClick
                )
            }
        }
    }
}
@Composable
fun PopupTitle(modifier: Modifier, title: String) {
    // contentAlignment is TopStart, but the text sets its own align(Center), so the title is
    // centered inside the 68dp box.
    Box(
        modifier = modifier, contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = title, style = AppTypo.Title4, modifier = Modifier.align(Alignment.Center),
            color = colorResource(R.color.alwaysLight)
        )
    }
}
/**
 * Tap target: clickable is applied before background, so the ripple and click area cover the whole
 * weighted slot given by the caller's modifier.
 */
@Composable
fun PopupButton(modifier: Modifier, text: String, onClick: () -> Unit) {
    Box(
        modifier = modifier.clickable(onClick = { onClick() }).background(colorResource(id = R.color.foregound)),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = text, style = AppTypo.Body1, modifier = Modifier.align(Alignment.Center),
            color = colorResource(R.color.chartRed)
        )
    }
}

/**
 * [Popup] whose title and buttons may be absent: a null [title] draws no title row, a null
 * action text draws no button for it, and with neither action text there is no button row.
 */
@Composable
@JvmName("PopupWithOptionalParts")
fun Popup(
    modifier: Modifier = Modifier,
    title: String?,
    primaryActionText: String?,
    secondaryActionText: String? = null,
    onPrimaryActionClick: () -> Unit = {},
    onSecondaryActionClick: () -> Unit = {},
    spacing: Dp = 26.dp,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier.background(colorResource(id = R.color.deposit)).width(300.dp)
    ) {
        if (title != null) {
            PopupTitle(modifier = Modifier.fillMaxWidth().height(68.dp), title = title)
        }
        content()
        if (spacing > 0.dp) {
            Spacer(Modifier.height(spacing))
        }
        if (primaryActionText != null || secondaryActionText != null) {
            Row(
                modifier = Modifier.fillMaxWidth().height(50.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                if (primaryActionText != null) {
                    PopupButton(
                        modifier = Modifier.fillMaxHeight().weight(1f),
                        text = primaryActionText,
                        onClick = onPrimaryActionClick
                    )
                }
                if (primaryActionText != null && secondaryActionText != null) {
                    Divider(
                        modifier = Modifier.fillMaxHeight().width(1.dp),
                        color = colorResource(id = R.color.divider)
                    )
                }
                if (secondaryActionText != null) {
                    PopupButton(
                        modifier = Modifier.fillMaxHeight().weight(1f),
                        text = secondaryActionText,
                        onClick = onSecondaryActionClick
                    )
                }
            }
        }
    }
}
