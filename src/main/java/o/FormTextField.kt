package o

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/** A one-line form field showing [hint] while empty, with the keyboard of [type]. */
@Composable
fun FormTextField(
    value: String,
    hint: String,
    onValueChange: (String) -> Unit,
    type: KeyboardType,
    imeAction: ImeAction = ImeAction.Next,
    modifier: Modifier = Modifier,
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = type, imeAction = imeAction),
        decorationBox = { innerTextField ->
            Box(modifier = Modifier.padding(vertical = 12.dp)) {
                if (value.isEmpty()) {
                    Text(text = hint, color = Color.Gray)
                }
                innerTextField()
            }
        },
    )
}
