package o

import java.util.UUID

/**
 * What [EventLogger] adds to every event: an attribute of the current session, when one is set,
 * and a key that tells one logged event from another.
 */
object LogContext {

    class AttributeSource {
        @Volatile
        var value: String? = null

        fun attributeValue(): String? = value
    }

    class KeySource {
        fun makeKey(): String = UUID.randomUUID().toString()
    }

    private val attributes = AttributeSource()
    private val keys = KeySource()

    @JvmStatic
    fun attributeSource(): AttributeSource = attributes

    @JvmStatic
    fun keySource(): KeySource = keys
}
