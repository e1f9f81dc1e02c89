package common

/** Gives this device's id as the app registered it. */
interface DeviceIdProvider {
    fun getDeviceId(): String
}
