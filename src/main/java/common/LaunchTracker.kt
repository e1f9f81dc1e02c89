package common

/** Counts the main screen's launches in this process and whether it is still running. */
object LaunchTracker {
    @JvmStatic
    var launchCount = 0
        private set

    @JvmStatic
    var isRunning = false
        private set

    @JvmStatic
    fun onLaunch() {
        launchCount++
        isRunning = true
    }

    @JvmStatic
    fun onExit() {
        isRunning = false
    }
}
