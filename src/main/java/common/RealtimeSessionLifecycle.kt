package common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Connects a view model's [session] to the market data connection for as long as [owner] is
 * started: a [RealTimeSubscriber] asks for the session's codes and hands what arrives to the
 * session, live while the owner is resumed and as a snapshot otherwise. Codes the session takes
 * on later are asked for as they come.
 */
fun bindToLifecycle(session: RealtimeSession, owner: LifecycleOwner) {
    val subscriber = RealTimeSubscriber()
    val previous = session.onSubscribed
    session.onSubscribed = {
        previous?.invoke()
        subscriber.replaceSubscriptions(session.getSubscribedCodes().toList())
    }
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            subscriber.replaceSubscriptions(session.getSubscribedCodes().toList())
            subscriber.start(session)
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

        override fun onDestroy(owner: LifecycleOwner) {
            session.onSubscribed = previous
        }
    })
}
