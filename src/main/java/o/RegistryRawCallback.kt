/*
 * Adapts raw results to CallbackDispatcher: starts the monitor if needed, then dispatches with the
 * default permission step and the registry's receiver.
 */
package o

import app.RequestPushPermissionStep

class RegistryRawCallback(private val callback: CallbackRegistry) : RawCallback {
    override fun onResult(type: String, name: String?, data: ByteArray?, length: Int, metadata: String?) {
        CallbackMonitor.ensureStarted()
        val step = RequestPushPermissionStep.DEFAULT
        // This cast throws if the receiver is not a CallbackReceiver.
        val receiver = callback.receiver as CallbackReceiver
        CallbackDispatcher.dispatch(type, name, data, length, null, step, receiver)
    }
}
