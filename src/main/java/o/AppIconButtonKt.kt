/*
 * Click modifiers that send each tap through a ThrottleGate's throttle call, plus a wrapper that
 * removes overscroll effects. Each modifier uses composed, so its gate and
 * MutableInteractionSource are remembered per element rather than shared between elements.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package o

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * Draws an unbounded 24.dp ripple that can spread past the element's bounds. Only onClick goes
 * through the gate; onLongClick is passed to combinedClickable unchanged.
 */
fun Modifier.clickableBorderless(
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    throttleMs: Long = 300L,
): Modifier = composed {
    // remember has no key, so the gate keeps the first throttleMs even if a later call passes
    // another value.
    val throttler = remember { ThrottleGate(throttleMs) }
    val interactionSource = remember { MutableInteractionSource() }
    return@composed combinedClickable(
        interactionSource = interactionSource,
        indication = rememberRipple(bounded = false, radius = 24.dp),
        enabled = enabled,
        role = Role.Button,
        onLongClick = onLongClick,
        onClick = {
            throttler.throttle { onClick() }
        }
    )
}

fun Modifier.clickableSingle(
    onClick: () -> Unit,
): Modifier = composed {
    val throttler = remember { ThrottleGate() }
    // Reads the ambient indication so the press feedback follows the surrounding theme. This
    // modifier is always enabled.
    val indication = LocalIndication.current
    val interactionSource = remember { MutableInteractionSource() }
    return@composed Modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = true,
        onClick = {
            throttler.throttle { onClick() }
        }
    )
}

fun Modifier.clickableSingleWithoutRipple(
    enabled: Boolean= true,
    onClick: () -> Unit,
): Modifier = composed {
    val throttler = remember { ThrottleGate() }
    val interactionSource = remember { MutableInteractionSource() }
    // With a null indication no visual feedback is drawn, though presses still reach the
    // interaction source.
    return@composed Modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClick = {
            throttler.throttle { onClick() }
        }
    )
}

@Composable
fun NoOverscroll(content: @Composable () -> Unit) {
    // A null overscroll configuration turns off the overscroll effect for scrollables inside
    // content.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        content()
    }
}
