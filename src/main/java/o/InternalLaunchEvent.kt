package o

/**
 * What the launch checks found: go on, the service is under maintenance, an (optional or forced)
 * update, or a notice to show first.
 */
sealed class InternalLaunchEvent {
    object Continue : InternalLaunchEvent()

    class Maintenance(val url: String) : InternalLaunchEvent()

    class Update(val title: String, val message: String) : InternalLaunchEvent()

    class ForceUpdateRequired(val title: String, val message: String) : InternalLaunchEvent()

    class Notice(val title: String, val message: String) : InternalLaunchEvent()
}
