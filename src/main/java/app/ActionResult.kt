package app

/** What the user picked in the [ActionPopupWindow]: the target it was shown for (null when the pick has none), the kind of action and its label. */
data class ActionResult(val target: PopupTarget?, val type: ResultType, val label: String)

/** The kinds of action the [ActionPopupWindow] reports. */
enum class ResultType {
    PRIMARY,
    SECONDARY,
}

/** What an [ActionPopupWindow] is shown for; it is handed back in the [ActionResult]. */
interface PopupTarget

/** The [ActionPopupWindow]'s gap, in dp, between the anchor and the popup. */
object PopupDimens {
    @JvmStatic
    fun gapDp(): Int = 8 // the popup margin (ActionPopupWindow.POPUP_MARGIN_DP)
}
