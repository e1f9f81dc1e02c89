package common

/** Starts loading what a detail screen's view model shows; called once when the view model is created. */
fun interface DetailLoader {
    fun load()
}
