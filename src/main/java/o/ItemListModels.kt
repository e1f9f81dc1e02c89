package o

/** A session an item belongs to (the store's current one, or one an item's schedule names). */
data class ItemSession(@JvmField val sessionId: String?)

/** When a reserved order can run: [available] names the session it is available in. */
data class ItemSchedule(@JvmField val available: String?)

/** One reserved order of the list. */
data class ReservationOrderItem(
    @JvmField val schedule: ItemSchedule?,
    @JvmField val location: String?,
    @JvmField val categories: List<String>?,
    @JvmField val representative: Double,
)

/** One page of the reservation-order list. */
data class ItemsResponse(@JvmField val items: List<ReservationOrderItem>)

/** The list's request settings: whether it may load, its title (the request location) and token. */
data class ItemListSettings(
    private val enabled: Boolean,
    private val title: String?,
    private val token: String?,
) {
    fun canLoad(): Boolean = enabled

    fun title(): String? = title

    fun token(): String? = token
}

/** The role a token resolves to. */
data class RoleInfo(@JvmField val roleName: String?)

enum class SelectionMode {
    current,
}

/** What every selection event carries: how it was made and the token it was made with. */
open class SelectionEventBase {
    var mode: SelectionMode? = null
    var token: String? = null
}

/** The reserved order chosen in the list, with its role, categories, schedule and value. */
class SelectionEvent : SelectionEventBase() {
    var roleName: String? = null
    var categories: List<String>? = null
    var scheduleData: ItemSchedule? = null
    var representative: Int = 0
    var selectedItem: ReservationOrderItem? = null
}

/** The list's analytics event names. */
object AnalyticsEvents {
    const val ITEM_SELECTED = "reservation_item_selected"
    const val FILTER_ENABLED = "reservation_filter_on"
    const val FILTER_DISABLED = "reservation_filter_off"
}

/** The request kind and default options of the reservation-order list requests. */
object ItemRequests {
    private const val REQUEST_TYPE = "reservation_orders"

    fun requestType(): String = REQUEST_TYPE

    fun defaultOptions(): Map<String, String> = emptyMap()
}

/** Keeps the items chosen for a presenter's session. */
object SelectionStore {
    fun setSelected(presenter: ItemPresenter, items: ArrayList<ItemSession>) {
        presenter.selected.clear()
        presenter.selected.addAll(items)
    }
}
