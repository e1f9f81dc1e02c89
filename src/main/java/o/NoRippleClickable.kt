package o

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** A click without the ripple: [onClick] runs when the element is tapped, with no pressed effect drawn. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    )
}

/** The same click without the ripple, under the name the input fields use. */
fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier = noRippleClickable(onClick)
