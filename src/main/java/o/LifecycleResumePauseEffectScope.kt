package o

import androidx.compose.runtime.Composable
import common.AppTheme

/** The app's compose theme around a screen's content, as the theme search's default screen names it. */
object LifecycleResumePauseEffectScope {

    @Composable
    fun Theme(content: @Composable () -> Unit) = AppTheme(content)
}
