package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Shows [content] and calls [onResume]/[onPause] as the hosting lifecycle resumes and pauses;
 * the observer is removed when the content leaves the composition.
 */
@Composable
fun OnResumePause(
    onResume: () -> Unit = {},
    onPause: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    val resume = rememberUpdatedState(onResume)
    val pause = rememberUpdatedState(onPause)
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> resume.value()
                Lifecycle.Event.ON_PAUSE -> pause.value()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    content()
}
