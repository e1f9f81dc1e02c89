package realtime

/** The events a screen's realtime channel hands its view model. */
object Realtime {

    sealed interface Event {
        /**
         * The item [id] (of kind [T]) changed its state, now [flag]; the post screen reads it as a
         * user's block state changed.
         */
        data class Update<T>(val id: String, val flag: Boolean) : Event
    }
}
