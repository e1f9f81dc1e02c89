/*
 * Repeats the device-updates request with the wrapped callback, and does nothing when Support has
 * no provider or request provider.
 */
package o

import zendesk.support.Support

class UpdatesForDeviceAction(private val representative: RequestUpdatesCallback) : () -> Unit {

    override fun invoke() {
        fetchUpdates()
    }

    fun fetchUpdates() {
        val requestProvider = Support.INSTANCE.provider()?.requestProvider()
        if (requestProvider != null) {
            requestProvider.getUpdatesForDevice(representative)
        }
    }

}
