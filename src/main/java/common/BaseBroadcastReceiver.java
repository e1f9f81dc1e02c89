package common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torlavia.stockplus.receiver.ProtocolChangeReceiver;

import o.HiltComponentAccessor;

/**
 * Injects ProtocolChangeReceiver on its first broadcast. A subclass must call super.onReceive
 * before using injected members.
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object lock = new Object();

    @Override public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ProtocolChangeReceiverInjector injector =
                            (ProtocolChangeReceiverInjector) HiltComponentAccessor.generatedComponent(context);
                    injector.injectProtocolChangeReceiver((ProtocolChangeReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
