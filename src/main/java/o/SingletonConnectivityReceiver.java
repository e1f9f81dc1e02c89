/*
 * Keeps one process-wide connectivity receiver built on the application context. The constructor
 * pairs a ConnectivityMonitor with a ConnectivityManager fetched through a provider, and with a
 * listener that fans each change out to a copy of the listeners set. register records whether an
 * active network exists before subscribing to default-network callbacks. Those callbacks reach the
 * listener through DefaultNetworkCallback and NetworkStateUpdate.
 */
package o;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

final class SingletonConnectivityReceiver {
    private static volatile SingletonConnectivityReceiver instance;
    final Set<NetworkWatcher.Listener> listeners = new HashSet<>();
    boolean registered;
    final NetworkMonitor monitor;

    interface NetworkMonitor {
        boolean register();

        void unregister();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the lock keeps two threads from both constructing one.
     */
    static SingletonConnectivityReceiver get(Context context) {
        if (instance == null) {
            synchronized (SingletonConnectivityReceiver.class) {
                if (instance == null) {
                    instance = new SingletonConnectivityReceiver(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    static final class ConnectivityMonitor implements NetworkMonitor {
        boolean isConnected;
        private final ConnectivityManager.NetworkCallback networkCallback = new DefaultNetworkCallback(this);
        private final Providers.Provider<ConnectivityManager> connectivityManager;
        final NetworkWatcher.Listener listener;

        ConnectivityMonitor(Providers.Provider<ConnectivityManager> connectivityManager, NetworkWatcher.Listener listener) {
            this.connectivityManager = connectivityManager;
            this.listener = listener;
        }

        @Override
        public final boolean register() {
            // Seeding the state first means a callback that reports the same state produces no
            // notification.
            isConnected = this.connectivityManager.get().getActiveNetwork() != null;
            try {
                this.connectivityManager.get().registerDefaultNetworkCallback(this.networkCallback);
                return true;
            } catch (RuntimeException e) {
                return false;
            }
        }

        @Override
        public final void unregister() {
            this.connectivityManager.get().unregisterNetworkCallback(this.networkCallback);
        }
    }

    private SingletonConnectivityReceiver(Context context) {
        Providers.Provider managerProvider = new Providers.Provider() {
            @Override
            public final Object get() {
                // The service is looked up only when the provider is asked for it.
                return (ConnectivityManager) context.getSystemService("connectivity");
            }
        };
        SingletonProvider singletonProvider = new SingletonProvider(managerProvider);
        NetworkWatcher.Listener listener = new NetworkWatcher.Listener() {
            @Override
            public final void onConnectivityChanged(boolean connected) {
                ThreadUtil.checkThread();
                java.util.List snapshot;
                synchronized (SingletonConnectivityReceiver.this) {
                    // Copying under the lock lets listeners be added or removed while others are
                    // being notified.
                    snapshot = new ArrayList<>(SingletonConnectivityReceiver.this.listeners);
                }
                for (NetworkWatcher.Listener each : (java.util.List<NetworkWatcher.Listener>) snapshot) {
                    each.onConnectivityChanged(connected);
                }
            }
        };
        this.monitor = new ConnectivityMonitor(singletonProvider, listener);
    }
}
