package common

import com.torlavia.stockplus.core.model.fcm.FcmDevicesBody
import com.torlavia.stockplus.core.model.response.BaseResponse
import o.PushNotificationApi

/**
 * Registers this device's push token with the push server (the fcm-devices endpoint of
 * [PushNotificationApi]).
 */
class FcmDeviceApi @Injected constructor(private val api: PushNotificationApi) {

    suspend fun postFcmDevices(body: FcmDevicesBody): BaseResponse = api.registerFcmDevices(body)
}
