package o

/** The screens named in the app's events and settings pickers. */
object Screen {
    const val MENU = "MENU"
}
