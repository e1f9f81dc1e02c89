/*
 * Turns default-network callbacks into NetworkStateUpdate tasks posted through ThreadUtil, with
 * true when a network becomes available and false when it is lost. The monitor's state is then
 * updated by the posted task rather than on the callback thread.
 */
package o;

import android.net.ConnectivityManager;
import android.net.Network;

final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    final SingletonConnectivityReceiver.ConnectivityMonitor monitor;

    DefaultNetworkCallback(SingletonConnectivityReceiver.ConnectivityMonitor connectivityMonitor) {
        super();
        this.monitor = connectivityMonitor;
    }

    @Override
    public final void onAvailable(Network network) {
        ThreadUtil.post(new NetworkStateUpdate(this, true));
    }

    @Override
    public final void onLost(Network network) {
        ThreadUtil.post(new NetworkStateUpdate(this, false));
    }
}
