package common

/** A launch screen that goes on once the app is ready to start. */
interface LaunchReadyListener {
    fun onLaunchReady()
}
