package o

import realtime.Logs
import com.zendesk.service.ErrorResponse

// Logs the outcome of registering the device identifier
class DeviceRegistrationCallback : ZendeskCallback<String>() {
    override fun onSuccess(result: String) {
        val deviceId = result
        Logs.logger.log("[debug] ZENDESK | registerWithDeviceIdentifier().onSuccess(): $deviceId")
    }

    override fun onError(error: ErrorResponse) {
        Logs.logger.log("[debug] ZENDESK | registerWithDeviceIdentifier().onError() : $error")
    }
}
