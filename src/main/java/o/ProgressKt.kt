/*
 * Indeterminate circular spinner, 24dp when small is true and 30dp otherwise, with a 5dp stroke
 * and a color that progressColor picks from the current theme colors.
 */
package o

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CircularLoading(modifier: Modifier = Modifier, small: Boolean = false) {
    CircularProgressIndicator(
        modifier = modifier
            .size(if (small) 24.dp else 30.dp),
        color = progressColor(MaterialTheme.colors),
        strokeWidth = 5.dp,
    )
}
