package o

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Activity-wide network state: whether the device is connected (NetworkStatus's transports),
 * kept current by a default-network callback for as long as the view model lives.
 */
class NetworkStatusViewModel(application: Application) : AndroidViewModel(application) {

    private val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    private val _isConnected = MutableStateFlow(NetworkStatus.isConnectedViaTransport(application))
    val isConnected: StateFlow<Boolean> = _isConnected.asStateFlow()

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            _isConnected.value = NetworkStatus.isConnectedViaTransport(getApplication())
        }

        override fun onLost(network: Network) {
            _isConnected.value = NetworkStatus.isConnectedViaTransport(getApplication())
        }
    }

    init {
        connectivityManager?.registerDefaultNetworkCallback(callback)
    }

    override fun onCleared() {
        connectivityManager?.unregisterNetworkCallback(callback)
        super.onCleared()
    }
}
