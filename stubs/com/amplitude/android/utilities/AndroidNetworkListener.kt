// Stand-in for the analytics SDK's network listener (not served): reports when the device gets
// or loses a network, through the system connectivity callbacks.
package com.amplitude.android.utilities

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

class AndroidNetworkListener(private val context: Context) {
    interface NetworkChangeCallback {
        fun onNetworkAvailable()
        fun onNetworkUnavailable()
    }

    private var callback: NetworkChangeCallback? = null

    fun setNetworkChangeCallback(callback: NetworkChangeCallback) {
        this.callback = callback
    }

    fun setupNetworkCallback() {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                callback?.onNetworkAvailable()
            }

            override fun onLost(network: Network) {
                callback?.onNetworkUnavailable()
            }
        })
    }
}
