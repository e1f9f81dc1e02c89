/*
 * Single-method callback that hands an AppRemoveReceiver instance to its implementer.
 */
package o;

import com.torlavia.stockplus.receiver.AppRemoveReceiver;

public interface AppRemovedListener {
    void onAppRemoved(AppRemoveReceiver appRemoveReceiver);
}
