/*
 * Reports the device's current network state by asking ConnectivityManager about the active
 * network each time a member is read, so nothing is cached and every answer reflects that moment.
 * All three public members go through hasTransports. It first requires the internet capability and
 * then tests one group of transports. Cellular is always tested before the Wi-Fi, Ethernet and
 * Bluetooth group.
 */
package o

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.torlavia.stockplus.core.common.connectivity.Connectivity
import javax.inject.Inject

class NetworkConnectivity @Inject constructor(
    private val context: Context,
) : Connectivity {
    /**
     * Because cellular is checked first, an active network reporting both cellular and Wi-Fi
     * transports is classified as CELLULAR_CONNECTED.
     */
    override fun connectivityType(): Connectivity.ConnectivityType {
        var type = Connectivity.ConnectivityType.NOT_CONNECTED
        if (hasTransports(intArrayOf(NetworkCapabilities.TRANSPORT_CELLULAR))) {
            type = Connectivity.ConnectivityType.CELLULAR_CONNECTED
        } else if (hasTransports(intArrayOf(NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_ETHERNET, NetworkCapabilities.TRANSPORT_BLUETOOTH))) {
            type = Connectivity.ConnectivityType.NON_CELLULAR_CONNECTED
        }
        return type
    }

    /**
     * Keeps the same order as connectivityType. Ethernet and Bluetooth networks are also labelled
     * "Wifi".
     */
    override fun connectionName() =
        if (hasTransports(intArrayOf(NetworkCapabilities.TRANSPORT_CELLULAR))) {
            "Cellular"
        } else if (hasTransports(intArrayOf(NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_ETHERNET, NetworkCapabilities.TRANSPORT_BLUETOOTH))) {
            "Wifi"
        } else {
            "NotConnected"
        }

    // True when the active network has internet capability and uses any of the given transports.
    private fun hasTransports(transports: IntArray): Boolean {
        // The `!!` throws NullPointerException if the system service lookup returns null.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)!! as ConnectivityManager
        // With no active network, or no capabilities for it, every caller sees "not connected".
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        if (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return false
        }
        for (transport in transports) {
            if (capabilities.hasTransport(transport)) {
                return true
            }
        }
        return false
    }

    /**
     * This is true exactly when connectivityType would not return NOT_CONNECTED. It may query the
     * system twice, once per transport group.
     */
    override val isConnected: Boolean
        get() =
            hasTransports(intArrayOf(NetworkCapabilities.TRANSPORT_CELLULAR)) ||
                hasTransports(intArrayOf(NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_ETHERNET, NetworkCapabilities.TRANSPORT_BLUETOOTH))
}
