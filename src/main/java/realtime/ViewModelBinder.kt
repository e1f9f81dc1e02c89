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
