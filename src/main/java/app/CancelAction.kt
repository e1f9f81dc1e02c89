package app

/**
 * Action that passes the cancel callback on to the activity.
 */
internal class CancelAction(private val activity: HostActivity) : () -> Unit {
    override fun invoke() {
        HostActivity.handleCancel(activity)
    }
}
