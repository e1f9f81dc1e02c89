package com.torlavia.stockplus.view.widget

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Dark fill of the tooltip bubble and its pin; the text on it is white. */
private val TooltipBackground = Color(0xFF2B2F36)

/** Holds the tooltip's content; the bubble itself is drawn by [TooltipContent]. */
@Composable
internal fun TooltipSurface(content: @Composable () -> Unit) {
    Box { content() }
}

/**
 * The tooltip bubble: the message on a dark rounded box with a small pin pointing at the anchor,
 * below the box for [CenterPinnedTooltip.PinDirection.TOP] (the popup sits above the
 * anchor), above it for BOTTOM. A tap calls
 * [onClick].
 */
@Composable
internal fun TooltipContent(
    text: String,
    keepVisible: Boolean,
    direction: CenterPinnedTooltip.PinDirection,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier.clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (direction == CenterPinnedTooltip.PinDirection.BOTTOM) {
            TooltipPin(pointsUp = true)
        }
        BasicText(
            text = text,
            style = TextStyle(color = Color.White, fontSize = 13.sp),
            modifier = Modifier
                .background(TooltipBackground, RoundedCornerShape(8.dp))
                .padding(horizontal = 12.dp, vertical = 8.dp)
        )
        if (direction == CenterPinnedTooltip.PinDirection.TOP) {
            TooltipPin(pointsUp = false)
        }
    }
}

@Composable
private fun TooltipPin(pointsUp: Boolean) {
    Canvas(modifier = Modifier.size(width = 12.dp, height = 6.dp)) {
        val path = Path().apply {
            if (pointsUp) {
                moveTo(size.width / 2f, 0f)
                lineTo(size.width, size.height)
                lineTo(0f, size.height)
            } else {
                moveTo(0f, 0f)
                lineTo(size.width, 0f)
                lineTo(size.width / 2f, size.height)
            }
            close()
        }
        drawPath(path, TooltipBackground)
    }
}
