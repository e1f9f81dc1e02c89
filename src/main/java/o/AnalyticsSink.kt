package o

import com.torlavia.stockplus.core.model.user.UserData

/**
 * An analytics service that takes the app's events and user attributes (the Braze tracker): it
 * starts with the app, follows the signed-in user and its push token.
 */
interface AnalyticsSink {
    fun initialize()

    fun setUser(data: UserData)

    fun logEvent(name: String, map: Map<String, Any>?)

    fun setUserAttribute(key: String, value: Any?)

    fun setPushToken(token: String)

    fun reset()
}
