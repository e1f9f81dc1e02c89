/*
 * Applies one connectivity result to the monitor. After ThreadUtil.checkThread it stores the new
 * state, and it notifies the monitor's listener only when that state differs from the stored one,
 * so repeated available or lost callbacks produce a single notification.
 */
package o;

final class NetworkStateUpdate implements java.lang.Runnable {
    final boolean connected;
    final DefaultNetworkCallback callback;

    NetworkStateUpdate(DefaultNetworkCallback defaultNetworkCallback, boolean connected) {
        this.callback = defaultNetworkCallback;
        this.connected = connected;
    }

    @Override
    public final void run() {
        DefaultNetworkCallback defaultNetworkCallback = this.callback;
        boolean isConnected = this.connected;
        ThreadUtil.checkThread();
        boolean wasConnected = defaultNetworkCallback.monitor.isConnected;
        defaultNetworkCallback.monitor.isConnected = isConnected;
        if (wasConnected != isConnected) {
            defaultNetworkCallback.monitor.listener.onConnectivityChanged(isConnected);
        }
    }
}
