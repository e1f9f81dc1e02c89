/*
 * Base broadcast receiver that injects the AppRemoveReceiver subclass's members the first time any
 * broadcast arrives, using the Hilt component reached through the context. Double-checked locking
 * on a private lock makes the injection happen exactly once, even when broadcasts arrive
 * concurrently. This method only injects and does not process the intent.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torlavia.stockplus.receiver.AppRemoveReceiver;

public abstract class InjectedAppRemoveReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object lock = new Object();

    @Override public void onReceive(Context context, Intent intent) {
        // Skip injection if we've already injected during an earlier onReceive event.
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    AppRemoveReceiverInjector injector =
                            (AppRemoveReceiverInjector) HiltComponentAccessor.generatedComponent(context);

                    injector.injectAppRemoveReceiver(
                            (AppRemoveReceiver) this
                            );

                    // The flag is set only after injection returns, so a failed injection will be
                    // tried again on the next broadcast.
                    injected = true;
                }
            }
        }
    }
}
