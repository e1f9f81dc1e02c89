/*
 * On dialog confirm, notifies the host activity, then sends its event type to the event tracker
 * with the host as callback; dismissal does nothing.
 */
package o

import realtime.EventSource

internal class ChannelCollector(private val file: HostActivity) : MessageDialog.Listener {
    override fun onDismiss() {}

    override fun onConfirm() {
        HostActivity.onDialogConfirmed(file)
        EventTracker.tracker()
            .send(
                HostActivity.eventType(file),
                file as EventSource.Callback
            )
    }
}
