package o

import android.util.Log
import com.amplitude.android.Configuration

/**
 * Stand-in for the product-analytics client (the analytics SDK is not served): it keeps the user id
 * and the user properties that identify calls set, in memory, and logs every event it is given.
 * Nothing is sent anywhere.
 */
class AmplitudeClient(val configuration: Configuration) {

    /** The user the events are attributed to; null until set. */
    @Volatile
    var userId: String? = null
        private set

    private val userProperties = LinkedHashMap<String, Any>()

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    /** Applies the property operations of [props], in the order they were added. */
    fun identify(props: UserProps) {
        synchronized(userProperties) { props.applyTo(userProperties) }
        Log.d(TAG, "identify ${props.operations}")
    }

    /** Sets each of [properties] on the user. */
    fun setUserProperties(properties: Map<String, Any?>) {
        synchronized(userProperties) {
            properties.forEach { (key, value) -> if (value == null) userProperties.remove(key) else userProperties[key] = value }
        }
    }

    fun track(event: String, properties: Map<String, Any?>) {
        Log.d(TAG, "track $event user=$userId $properties")
    }

    /** The user properties as the identify calls have left them. */
    fun userProperties(): Map<String, Any> = synchronized(userProperties) { LinkedHashMap(userProperties) }

    private companion object {
        const val TAG = "AmplitudeClient"
    }
}
