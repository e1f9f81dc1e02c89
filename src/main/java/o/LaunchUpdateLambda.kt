/*
 * Serves as the screen's retry action. It takes the view model's pending index, clears it, and
 * reloads that index in a coroutine on the view model's scope.
 */
package o

import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.ui.detail.news.gather.DetailNewsDisclosureCollectViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

internal class LaunchUpdateLambda(private val activity: DetailNewsDisclosureCollectActivity) : Lambda<Unit>(0), Function0<Unit> {

    fun launchPendingUpdate() {
        val viewModel: DetailNewsDisclosureCollectViewModel = DetailNewsDisclosureCollectActivity.getViewModel(this.activity)
        val pending: String? = viewModel.pendingIndex
        pending?.let {
            // The index is cleared before launching, so a second invocation before the reload runs
            // finds null and starts nothing. A null index makes the whole call a no-op.
            viewModel.pendingIndex = null
            viewModel.viewModelScope.launch {
                viewModel.reload(it)
            }
        }
    }

    override operator fun invoke() {
        this.launchPendingUpdate()
    }
}
