/*
 * Drives the host configuration's offline flag from connectivity. setup reads the starting state
 * through a NetworkMonitorState on the host's dispatcher, then registers an AndroidNetworkListener
 * callback that sets the flag on loss and clears it on recovery. On recovery it also flushes the
 * event pipeline's network queue. The lateinit fields are only assigned in setup, so none may be
 * read before it runs.
 */
package o

import com.amplitude.android.utilities.AndroidNetworkListener
import kotlinx.coroutines.launch

/**
 * Keeps the configuration's offline flag in sync with the device's network state.
 *
 * The flag is set once from the current connectivity and is then updated by an
 * [AndroidNetworkListener] whenever the network becomes available or unavailable.
 */
class OfflineModePlugin : ConnectivityPlugin {

    override val stage: ConnectivityPlugin.Stage = ConnectivityPlugin.Stage.Before

    internal lateinit var monitorState: NetworkMonitorState
    override lateinit var amplitudeHost: AmplitudeHost
    internal lateinit var networkListener: AndroidNetworkListener

    override fun setup(amplitude: AmplitudeHost) {
        super.setup(amplitude)
        amplitude.logger.info("Installing AndroidNetworkConnectivityPlugin, offline feature should be supported.")

        // The cast throws ClassCastException if the configuration is not an Android Configuration,
        // since the context is only available there.
        monitorState =
            NetworkMonitorState(
                context = (amplitude.configuration as com.amplitude.android.Configuration).context,
                logger = amplitude.logger,
            )

        // Runs on amplitude.dispatcher, so until it finishes the offline flag keeps its earlier
        // value.
        amplitude.scope.launch(amplitude.dispatcher) {
            val isOnline = monitorState.isOnline
            amplitude.configuration.offline = !isOnline
        }

        val networkChangeCallback =
            object : AndroidNetworkListener.NetworkChangeCallback {
                override fun onNetworkAvailable() {
                    amplitude.logger.info("AndroidNetworkListener, onNetworkAvailable.")
                    amplitude.configuration.offline = false
                    // Sends the events queued while offline as soon as the network returns,
                    // passing ResumeAction.
                    amplitude.eventPipeline.flushNetworkQueue(ResumeAction)
                }

                override fun onNetworkUnavailable() {
                    amplitude.logger.info("AndroidNetworkListener, onNetworkUnavailable.")
                    // Nothing is flushed here; events stay queued until onNetworkAvailable.
                    amplitude.configuration.offline = true
                }
            }
        networkListener =
            AndroidNetworkListener(
                (amplitude.configuration as com.amplitude.android.Configuration).context
            )
        // The callback is attached before setupNetworkCallback starts listening.
        networkListener.setNetworkChangeCallback(networkChangeCallback)
        networkListener.setupNetworkCallback()
    }

    companion object {
        val none: Nothing? = null
    }

}
