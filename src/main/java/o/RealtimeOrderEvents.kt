package o

import java.math.BigDecimal

/** What an order request sender gives back on the view model's callback subject. */
sealed class CallbackEvent {
    abstract val kind: RequestKind

    class Sent(override val kind: RequestKind, val body: String) : CallbackEvent()

    class Failed(override val kind: RequestKind, val message: String) : CallbackEvent()
}

/** What the order submit ([SubmitRequest]) gives back. */
sealed class SubmitResult {
    class Sent(val body: String) : SubmitResult()

    class Failed(val message: String) : SubmitResult()
}

/** The side of an order submit. */
enum class SubmitType { BUY, SELL }

/** A dialog of the order screen was dismissed; payload is what it leaves selected. */
open class DismissedEvent(val payload: Any?) {

    /** A dismissal that changed the selection. */
    class Change(payload: Any?, val previous: Any?) : DismissedEvent(payload)
}

/** A time choice of the order screen (millis) with what it selects. */
class DurationEvent(val payload: Any?, val millis: Long)

/** A selection of the order screen's list. */
class RealtimeSelectionEvent(val position: Int, val item: ResultItem?)

/** One row of the order screen's list. */
data class ResultItem(val key: String, val value: String)

/** A price change and whether it is a gain or a loss. */
data class ValuePair(val kind: PriceUpdate.Kind, val price: BigDecimal)

object PriceUpdate {
    enum class Kind { GAIN, LOSS, FLAT }
}

/** A long value posted on the [MessageBus]. */
class ValueMessage(val value: Long) {

    fun interface Factory {
        fun create(value: Long): ValueMessage
    }

    companion object {
        @JvmField
        val FACTORY: Factory = Factory { ValueMessage(it) }
    }
}

/** The app's in-process message bus: what is posted reaches every current subscriber of [events]. */
object MessageBus {

    private val subject = io.reactivex.subjects.PublishSubject.create<Any>()

    @JvmStatic
    val events: io.reactivex.Observable<Any> get() = subject

    @JvmStatic
    fun post(message: Any?) {
        if (message != null) subject.onNext(message)
    }
}

/** A consumer of the order screen's events (the view model's nested consumers). */
interface RealtimeEventObserver {
    fun onEvent(value: Any?)
}

/**
 * The order screen's selection: what is selected and what is pending, and whether it is empty.
 * The keyed [dispatch] applies an event's payload (keys adding up to 4).
 */
class RealtimeSelectionState {
    private var selected: Any? = null
    private var pending: Any? = null
    private var empty = true

    fun selected(): Any? = selected
    fun pending(): Any? = pending
    fun isEmpty(): Boolean = empty

    fun setEmpty(value: Boolean) {
        empty = value
    }

    /** The payload becomes pending; a non-null payload is also the selection. */
    fun apply(payload: Any?) {
        pending = payload
        if (payload != null) selected = payload
    }

    companion object {
        @JvmStatic
        fun dispatch(args: Array<Any?>, k1: Int, k2: Int, k3: Int): Any? = when (k1 + k2) {
            4 -> (args[0] as RealtimeSelectionState).apply(args[1])
            else -> throw IllegalArgumentException("RealtimeSelectionState: unknown keys $k1/$k2")
        }
    }
}
