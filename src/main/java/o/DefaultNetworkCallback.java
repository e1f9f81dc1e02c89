package o;

import android.net.ConnectivityManager;
import android.net.Network;

final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    final ClassDataFinder.ConnectivityMonitor monitor;

    DefaultNetworkCallback(ClassDataFinder.ConnectivityMonitor connectivityMonitor) {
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
