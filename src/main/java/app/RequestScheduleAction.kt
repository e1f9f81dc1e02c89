package app

/**
 * Action that reports the schedule request, marks it on the view model and lets the activity proceed.
 */
internal class RequestScheduleAction(
    private val activity: HostActivity
) : () -> Unit {
    override fun invoke() {
        markScheduled()
    }

    private fun markScheduled() {
        val tracker = EventTracker.getInstance()
        EventTracker.dispatch(
            arrayOf<Any?>(
                tracker,
                EventScreen.HOST,
                EventCategory.HOST,
                EventAction.SCHEDULE_REQUESTED,
                HostActivity.viewModelOf(activity).trackingDetail()
            ),
            794361554,
            -794361554,
            System.identityHashCode(tracker)
        )
        HostActivity.viewModelOf(activity).scheduleRequested = true
        HostActivity.proceed(activity)
    }
}
