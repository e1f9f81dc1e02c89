// Stand-in for androidx.compose.material.ripple (not served): rememberRipple, an indication that
// shades a circle from the touch point while the element is pressed.
package androidx.compose.material.ripple

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.Indication
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch
import kotlin.math.hypot

@Composable
fun rememberRipple(
    bounded: Boolean = true,
    radius: Dp = Dp.Unspecified,
    color: Color = Color.Unspecified,
): Indication = remember(bounded, radius, color) { Ripple(bounded, radius, color) }

private data class Ripple(val bounded: Boolean, val radius: Dp, val color: Color) : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): DelegatableNode =
        RippleNode(interactionSource, bounded, radius, color)
}

private class RippleNode(
    private val source: InteractionSource,
    private val bounded: Boolean,
    private val radius: Dp,
    private val color: Color,
) : Modifier.Node(), DrawModifierNode, CompositionLocalConsumerModifierNode {
    private val presses = mutableListOf<PressInteraction.Press>()

    override fun onAttach() {
        coroutineScope.launch {
            source.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> presses += interaction
                    is PressInteraction.Release -> presses -= interaction.press
                    is PressInteraction.Cancel -> presses -= interaction.press
                }
                invalidateDraw()
            }
        }
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        val press = presses.lastOrNull() ?: return
        val base = if (color != Color.Unspecified) color else currentValueOf(LocalContentColor)
        val r = if (radius != Dp.Unspecified) radius.toPx()
        else if (bounded) hypot(size.width, size.height)
        else hypot(size.width, size.height) / 2
        // A bounded ripple grows from the touch point and is cut at the element's edges; an
        // unbounded one is centred on the element.
        val center = if (bounded) press.pressPosition else Offset(size.width / 2, size.height / 2)
        if (bounded) {
            clipRect { drawCircle(base.copy(alpha = 0.12f), r, center) }
        } else {
            drawCircle(base.copy(alpha = 0.12f), r, center)
        }
    }
}
