package o

import android.content.Context

/**
 * Delivers a list's selection event to its presenter. An event without a chosen item fails; any
 * other is handed back to the listener as given.
 */
class EventDispatcher private constructor() {

    interface Listener {
        fun onSuccess(event: SelectionEventBase)

        fun onFailure(event: SelectionEventBase)
    }

    fun send(presenter: ItemPresenter, context: Context, event: SelectionEventBase, listener: Listener) {
        val chosen = (event as? SelectionEvent)?.selectedItem
        if (chosen == null || event.token != presenter.settings().token()) {
            listener.onFailure(event)
        } else {
            listener.onSuccess(event)
        }
    }

    companion object {
        @JvmStatic
        val instance: EventDispatcher by lazy { EventDispatcher() }
    }
}
