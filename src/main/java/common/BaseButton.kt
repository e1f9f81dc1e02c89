package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import o.Button

/** The full-width design-system button under the name some sheets call it: [text] on [color]. */
@Composable
fun BaseButton(
    text: String,
    color: Color,
    onTapButton: () -> Unit,
) {
    Button(text = text, backgroundColor = color, onClick = onTapButton)
}
