package app

/** The screens the app's events are logged on. */
object EventScreen {
    const val permissionPopup = "permissionPopup"
    const val HOST = "HOST"
}
