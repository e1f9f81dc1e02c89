package common

/**
 * Called when the user leaves the app from the main screen. Nothing in the tree hands it work to
 * do at that point, so it returns at once.
 */
object ExitHandler {
    @JvmStatic
    fun onAppExit() = Unit
}
