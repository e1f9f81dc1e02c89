/*
 * Logs the outcome of a device identifier registration to the default log, with the returned
 * identifier on success and the error on failure.
 */
package o

import realtime.Logs
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback

// Logs the outcome of registering the device identifier
class DeviceRegistrationCallback : ZendeskCallback<String>() {
    override fun onSuccess(result: String) {
        val deviceId = result
        Logs.DEFAULT.log("[debug] ZENDESK | registerWithDeviceIdentifier().onSuccess(): $deviceId")
    }

    override fun onError(error: ErrorResponse) {
        Logs.DEFAULT.log("[debug] ZENDESK | registerWithDeviceIdentifier().onError() : $error")
    }
}
