package app

import com.torlavia.stockplus.core.model.user.UserData
import common.UserDataListener
import java.util.concurrent.CopyOnWriteArraySet

/** Tells the registered [UserDataListener]s (e.g. common.CrashlyticsUserTracker) about the loaded user. */
object UserDataNotifier {

    private val listeners = CopyOnWriteArraySet<UserDataListener>()

    fun register(listener: UserDataListener) {
        listeners.add(listener)
    }

    fun unregister(listener: UserDataListener) {
        listeners.remove(listener)
    }

    fun notifyUserLoaded(user: UserData) {
        listeners.forEach { it.onUserChanged(user) }
    }

    fun notifyUserCleared() {
        listeners.forEach { it.onUserCleared() }
    }
}
