package common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Ties the view model's realtime session to [owner]'s lifecycle: the codes are dropped while the
 * screen is stopped and subscribed again when it starts.
 */
fun RealtimeViewModel.bind(owner: LifecycleOwner) {
    val session = realtimeSubscription
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        private var paused: List<String> = emptyList()

        override fun onStart(owner: LifecycleOwner) {
            if (paused.isNotEmpty()) session.subscribe(paused)
            paused = emptyList()
        }

        override fun onStop(owner: LifecycleOwner) {
            paused = session.getSubscribedCodes().toList()
            session.unsubscribeAll()
        }
    })
}
