package com.torlavia.stockplus.feature.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.feature.news.viewmodels.StrictNewsViewModel
import kotlinx.coroutines.flow.StateFlow

class ThemeStateLauncher(
    private val owner: Fragment,
    private val flow: StateFlow<StrictNewsViewModel.ThemeState>,
    private val timeoutMillis: Long,
    private val fragment: StrictNewsFragment
) {
    suspend fun start() {
        // Collection restarts whenever the owner re-enters STARTED and is cancelled below it,
        // avoiding view updates after destruction.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ThemeStateDebounceCollector(flow, timeoutMillis, fragment).start()
        }
    }
}
