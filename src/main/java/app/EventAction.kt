package app

/** The actions the app's events log. */
object EventAction {
    const val click = "click"
    const val CONFIRM = "CONFIRM"
    const val DETAIL_CLICK = "DETAIL_CLICK"
    const val EDIT_AMOUNT = "EDIT_AMOUNT"
    const val EDIT_LIMIT = "EDIT_LIMIT"
    const val ORDER_CLICK = "ORDER_CLICK"
    const val INVESTOR_LIST_CLICK = "INVESTOR_LIST_CLICK"
    const val MESSAGE_SHOWN = "MESSAGE_SHOWN"
    const val SCHEDULE_REQUESTED = "SCHEDULE_REQUESTED"
}
