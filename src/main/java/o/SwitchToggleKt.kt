/*
 * Draws an animated on/off switch: a rounded track whose colour fades between two colours, and a
 * round thumb that slides right when checked. After layout, the track's real width is written back
 * into state, so the thumb's travel follows the measured width rather than the requested one. A
 * tap either reports the inverted checked value with haptic feedback or, when disabled, calls a
 * separate callback. The switch keeps no checked state of its own, so the caller must pass the new
 * value back in.
 */
package o

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R

@Composable
public fun SwitchToggle(
    modifier: Modifier = Modifier,
    width: Dp = 45.dp,
    height: Dp = 26.dp,
    thumbPadding: Dp = 2.dp,
    checked: Boolean = false,
    enabled: Boolean = true,
    checkedTrackColor: Color = colorResource(id = R.color.switch_toggle_checked_track),
    uncheckedTrackColor: Color = colorResource(id = R.color.switch_toggle_unchecked_track),
    onCheckedChange: (Boolean) -> Unit,
    onDisabledClick: () -> Unit = {}
) {
    // Measured width of the track; the thumb travel below is derived from it.
    val trackWidth: MutableState<Dp> = remember { mutableStateOf(width) }
    // This is reassigned on every recomposition, so the remembered holder adds no memory of its
    // own; coerceAtLeast stops a track narrower than its height from giving negative travel.
    val thumbOffset: MutableState<Dp> = remember { mutableStateOf(0.dp) }
    // The travel is the measured track width minus the thumb box (19dp for the default sizes: a
    // 45dp track minus a 26dp thumb box).
    thumbOffset.value = if (checked) (trackWidth.value - height).coerceAtLeast(0.dp) else 0.dp
    // Starts at 0dp and eases to the travel over 200ms; if the measured width changes while
    // checked, the thumb also animates to the new end.
    val animatedThumbOffset: Dp by animateDpAsState(
        targetValue = if (checked) thumbOffset.value else 0.dp,
        animationSpec = tween(durationMillis = 200, delayMillis = 0, easing = LinearOutSlowInEasing),
        label = ""
    )
    val trackColor: State<Color> = animateColorAsState(
        targetValue = if (checked) checkedTrackColor else uncheckedTrackColor,
        animationSpec = tween(durationMillis = 300, delayMillis = 0, easing = FastOutSlowInEasing),
        label = ""
    )
    val density: Density = LocalDensity.current
    val haptic: HapticFeedback = LocalHapticFeedback.current
    // A 13dp corner is half the default 26dp height, which gives a pill shape at default size.
    val shape: RoundedCornerShape = RoundedCornerShape(13.dp)
    // The track may grow wider than width but not narrower; writing the measured width triggers
    // recomposition with the new travel, so the first frame uses width itself.
    val toggleModifier: Modifier = modifier
        .defaultMinSize(minWidth = width, minHeight = height)
        .onGloballyPositioned { coordinates ->
            trackWidth.value = with(density) { coordinates.size.width.toDp() }
        }
        .height(height)
        .clip(shape)
        .background(trackColor.value)
        .appClickable {
            // If checked is false, a tap calls onCheckedChange(true); the thumb only moves once
            // the caller recomposes with checked set to true.
            if (enabled) {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onCheckedChange(!checked)
            } else {
                onDisabledClick()
            }
        }
    Box(modifier = toggleModifier) {
        Row(modifier = Modifier) {
            // This transparent spacer's animated width pushes the thumb right within the Row; at
            // 0dp the thumb sits at the left edge.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(animatedThumbOffset)
                    .background(Color.Transparent)
            )
            // The thumb box is a height-sized square, inset by thumbPadding and then clipped to a
            // circle: 26dp with 2dp padding gives a 22dp thumb.
            Box(
                modifier = Modifier
                    .size(height)
                    .padding(thumbPadding)
                    .clip(CircleShape)
                    .background(colorResource(id = R.color.switch_toggle_thumb))
            )
        }
    }
}
