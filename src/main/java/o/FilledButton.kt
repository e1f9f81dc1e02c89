package o

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The filled design-system button under the name some screens call it: [label] on its colour. */
@Composable
fun FilledButton(
    label: String,
    onClick: () -> Unit,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    Button(text = label, backgroundColor = backgroundColor, onClick = onClick, modifier = modifier)
}
