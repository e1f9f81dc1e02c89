/*
 * Reports whether the device's active network uses Wi-Fi, cellular or VPN transport, judged from
 * that network's capabilities as given by the connectivity service.
 */
package o

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Checks the network connectivity state of the device. */
public object NetworkStatus {
    /** Returns true if the active network uses Wi-Fi, cellular or VPN transport, false otherwise.  */
    @JvmStatic
    public fun isConnectedViaTransport(context: Context): Boolean {
        // If the connectivity service is unavailable, the result is false instead of an exception.
        val connectivityManager = (context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager?) ?: return false
        val network = connectivityManager.activeNetwork
        // Capabilities can be null, for example when there is no active network; each transport
        // check below then evaluates to false.
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(network)
        val hasWifi = networkCapabilities != null && networkCapabilities.hasTransport(
            NetworkCapabilities.TRANSPORT_WIFI
        )
        val hasCellular =
            networkCapabilities != null && networkCapabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            )
        val hasVpn =
            networkCapabilities != null && networkCapabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_VPN
            )
        // Any one transport is enough; a network that reports only Ethernet, for example, gives
        // false.
        return hasWifi || hasCellular || hasVpn
    }
}
