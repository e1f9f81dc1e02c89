package common

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's Compose theme: the Material theme around the content. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}

/** The same theme for callers that name it AppTheme.Theme. */
object AppTheme {
    @Composable
    fun Theme(content: @Composable () -> Unit) {
        AppTheme(content = content)
    }
}
