package o

/** An event recorded on its own by an [EventSink], by its name. */
class TrackedEvent(val name: String = "") {

    /** The same event under [name]. */
    fun withName(name: String): TrackedEvent = TrackedEvent(name)

    override fun toString(): String = name
}
