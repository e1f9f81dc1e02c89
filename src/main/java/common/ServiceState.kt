package common

/** The service state the splash checks before it moves on. */
sealed class ServiceState {
    object Normal : ServiceState()

    class Maintenance(val url: String) : ServiceState()

    class UpdateAvailable(val title: String, val message: String) : ServiceState()

    class ForceUpdate(val title: String, val message: String) : ServiceState()

    class Notice(val title: String, val message: String) : ServiceState()
}
