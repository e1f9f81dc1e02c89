/*
 * Removes a stored global-layout listener from its ViewTreeObserver when the owning Compose
 * DisposableEffect leaves composition or restarts.
 */
package o

import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

class ImeListenerDisposable(
    private val observer: ViewTreeObserver,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener,
) : DisposableEffectResult {
    override fun dispose() {
        observer.removeOnGlobalLayoutListener(listener)
    }
}
