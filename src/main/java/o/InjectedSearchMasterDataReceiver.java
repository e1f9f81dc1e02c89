/*
 * Base broadcast receiver that injects SearchMasterDataReceiver's members the first time it
 * receives a broadcast, using the Hilt component looked up through the context. Double-checked
 * locking on a private lock object, with a volatile flag, gives exactly one injection per
 * instance. This method does nothing with the intent.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torlavia.stockplus.receiver.SearchMasterDataReceiver;

public abstract class InjectedSearchMasterDataReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object lock = new Object();

    @Override public void onReceive(Context context, Intent intent) {
        // Skip injection if we've already injected during an earlier onReceive event.
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    SearchMasterDataReceiverInjector injector =
                            (SearchMasterDataReceiverInjector) HiltComponentAccessor.generatedComponent(context);

                    injector.injectSearchMasterDataReceiver(
                            (SearchMasterDataReceiver) this
                            );

                    // The flag is written last, so a failed injection is retried on the next
                    // broadcast.
                    injected = true;
                }
            }
        }
    }
}
