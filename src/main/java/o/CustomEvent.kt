package o

/** A named custom analytics event, as EventTracker hands it to the event logger's logCustomEvent. */
class CustomEvent {
    var name: String = ""
        private set

    fun withName(name: String): CustomEvent = apply { this.name = name }
}
