/*
 * This shows the lock screen icon once the favorite group view model reports Ready. While the
 * owner is at least at the given state, debounced values are cast to
 * LockScreenFavoriteGroupViewModel.State.
 */
package com.torlavia.stockplus.ui.lockscreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

// [Component: LockScreenFragment] LifecycleOwner 수명 후킹 관찰
class LockScreenFragmentVisibilityObserver(
    private val owner: Fragment,
    private val state: Lifecycle.State,
    private val flow: SharedFlow<Any>,
    private val debounceMillis: Long,
    private val lockScreen: LockScreenFragment,
) {
    suspend fun observe() {
        owner.repeatOnLifecycle(state) {
            flow.debounce(debounceMillis).collect { value ->
                val model = value as LockScreenFavoriteGroupViewModel.State
                // Other states do nothing, so the icon is never hidden here. A Ready that is
                // replaced within debounceMillis is skipped.
                if (model == LockScreenFavoriteGroupViewModel.State.Ready) {
                    lockScreen.setIconVisible(visible = true)
                }
            }
        }
    }
}
