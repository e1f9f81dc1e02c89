package common

import androidx.lifecycle.LifecycleOwner

/** Ties the screen's view model to the screen: the view model's lifecycle observer, if it has one, follows [owner]. */
fun bindViewModelEvents(viewModel: BaseViewModel, owner: LifecycleOwner) {
    viewModel.lifecycleObserver?.let { owner.lifecycle.addObserver(it) }
}
