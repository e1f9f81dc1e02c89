/*
 * Reports connectivity and a local address. isNetworkAvailable checks the legacy per-type network
 * info for Wi-Fi, mobile, WiMAX and Ethernet and returns true if any type is both available and
 * connected. localIpAddress walks the interfaces and their addresses until it finds a non-loopback
 * IPv4 one, and defaultMacAddress returns a fixed string. None of them keeps state between calls.
 */
package o

import android.content.Context
import android.net.ConnectivityManager
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface

object NetworkHelper {
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var all = false
        try {
            connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.apply {
                // The OR accumulates, so one connected type is enough; a null info for a type the
                // device lacks is skipped.
                all = all or (isAvailable && isConnected)
            }
            connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.apply {
                all = all or (isAvailable && isConnected)
            }
            connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIMAX)?.apply {
                all = all or (isAvailable && isConnected)
            }
            connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET)?.apply {
                all = all or (isAvailable && isConnected)
            }
        } catch (e: Throwable) {
        }
        // Any exception from the queries is swallowed, so a failure reads as offline, or as
        // whatever types were already found connected.
        return all
    }

    /**
     * Returns the first non-loopback IPv4 address, formatted as twelve digits, or null if none.
     */
    fun localIpAddress(): String? {
        try {
            NetworkInterface.getNetworkInterfaces()?.run {
                while (hasMoreElements()) {
                    (nextElement() as NetworkInterface).run {
                        inetAddresses.run {
                            while (hasMoreElements()) {
                                (nextElement() as InetAddress).run {
                                    if (this is Inet4Address && !isLoopbackAddress) {
                                        hostAddress?.toString()?.split("\\.".toRegex())
                                            ?.dropLastWhile { it.isEmpty() }
                                            ?.toTypedArray()
                                            ?.run {
                                                return String.format("%03d%03d%03d%03d",
                                                    this[0].toInt(),
                                                    this[1].toInt(),
                                                    this[2].toInt(),
                                                    this[3].toInt()
                                                )
                                            }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
        }
        // Also reached when enumeration throws or no address qualifies.
        return null
    }

    @JvmStatic
    fun defaultMacAddress(): String {
        // A constant, not read from any interface.
        return "000000000000"
    }
}
