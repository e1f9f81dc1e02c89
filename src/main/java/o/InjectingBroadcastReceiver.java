/*
 * Broadcast receiver base that runs a one-time setup step on the first broadcast it receives,
 * using double-checked locking so that concurrent first calls run it only once.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torlavia.stockplus.receiver.HoldingStockImportReceiver;

public abstract class InjectingBroadcastReceiver extends BroadcastReceiver {
    private final Object lock = new Object();
    private volatile boolean injected = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The volatile flag lets later broadcasts skip the lock, and the second check inside the
        // lock stops a thread that was waiting from repeating the setup.
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    HoldingStockImportReceiverInjector injector = (HoldingStockImportReceiverInjector) HiltComponentAccessor.generatedComponent(context);
                    // This cast requires the runtime instance to be a HoldingStockImportReceiver.
                    HoldingStockImportReceiver receiver = (HoldingStockImportReceiver) this;
                    this.injected = true;
                }
            }
        }
    }
}
