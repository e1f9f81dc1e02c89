package app.core

/**
 * A payload that is sent only when it holds something; isEmpty tells the sender to skip it.
 */
interface DeviceDataSource {
    fun isEmpty(): Boolean
}
