/*
 * Base broadcast receiver that injects LockScreenManager's members on the first onReceive, using
 * the Hilt component reached through the context. The volatile flag plus a synchronized second
 * check on a private lock limit injection to one run per instance. The intent itself is not
 * handled here.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torlavia.stockplus.receiver.LockScreenManager;

public abstract class InjectedLockScreenReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object lock = new Object();

    @Override public void onReceive(Context context, Intent intent) {
        // Skip injection if we've already injected during an earlier onReceive event.
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    LockScreenManagerInjector injector =
                            (LockScreenManagerInjector) HiltComponentAccessor.generatedComponent(context);

                    injector.injectLockScreenManager((LockScreenManager) this);

                    // The flag is set after injection, so if the injector throws, injection is
                    // retried on the next broadcast.
                    injected = true;
                }
            }
        }
    }
}
