package common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Ties a view model's [session]'s own connection ([RealtimeSession.connection]) to [owner]: it asks
 * for the session's codes while the owner is started, live while the owner is resumed and as a
 * snapshot otherwise.
 */
fun bindToLifecycle(session: RealtimeSession, owner: LifecycleOwner) {
    val subscriber = session.connection
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            if (session.isSubscribed()) subscriber.start(session)
        }

        override fun onResume(owner: LifecycleOwner) {
            subscriber.isActive = true
            subscriber.flush()
        }

        override fun onPause(owner: LifecycleOwner) {
            subscriber.isActive = false
            subscriber.flush()
        }

        override fun onStop(owner: LifecycleOwner) {
            subscriber.stop()
        }
    })
}
