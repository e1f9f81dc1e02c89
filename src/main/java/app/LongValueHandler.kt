/*
 * Callback that wraps each Long value, null included, in a long event and sends it through the
 * event dispatcher.
 */
package app
import o.EventDispatcher

import kotlin.Unit

internal class LongValueHandler : Function1<Long?, Unit> {
    override fun invoke(value: Long?) {
        return post(value)
    }

    fun post(value: Long?) {
        EventDispatcher.send(EventTypes.longEvent.ofValue(value))
    }
}
