package o

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Holds what a dialog subscribed to while shown; release() disposes all of it when it closes. */
class ResourcesProvider {
    private val disposables = CompositeDisposable()

    fun add(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun release() {
        disposables.clear()
    }
}
