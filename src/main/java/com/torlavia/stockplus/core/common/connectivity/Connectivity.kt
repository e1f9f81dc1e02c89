/*
 * Describes the network state: whether it is connected, whether over cellular, and a connection
 * name.
 */
package com.torlavia.stockplus.core.common.connectivity

interface Connectivity {
    enum class ConnectivityType {
        NOT_CONNECTED,
        CELLULAR_CONNECTED,
        NON_CELLULAR_CONNECTED
    }

    val isConnected: Boolean
    fun connectivityType(): ConnectivityType
    fun connectionName(): String
}
