package o

/** The state a list screen reports when it cannot show its list (the detail news tab's category choice). */
sealed interface ViewState {
    /** Nothing to load or the load failed: the error view shows. */
    object Error : ViewState

    /** The trader row's data: the price and the change, each a name, a rate and a value. */
    data class Data(@JvmField val price: Item?, @JvmField val change: Item?) : ViewState {
        data class Item(@JvmField val name: String?, @JvmField val rate: String?, @JvmField val value: String?)
    }
}
