package realtime

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Ties a view model that follows its screen's lifecycle to that screen. */
object ViewModelBinder {

    @JvmStatic
    fun bind(viewModel: LifecycleObserver, owner: LifecycleOwner) {
        owner.lifecycle.addObserver(viewModel)
    }
}

/** [ViewModelBinder.bind] under the call form the capture screen uses. */
fun registerLifecycle(viewModel: LifecycleObserver, owner: LifecycleOwner) = ViewModelBinder.bind(viewModel, owner)

/** A screen view model's own lifecycle watcher ([common.BaseViewModel.lifecycleObserver]) follows [owner]. */
fun registerLifecycle(viewModel: common.BaseViewModel, owner: LifecycleOwner) = common.bindViewModelEvents(viewModel, owner)
