/*
 * Injection contract implemented by the Hilt component and called once by
 * InjectedLockScreenReceiver on a LockScreenManager instance.
 */
package o;

import com.torlavia.stockplus.receiver.LockScreenManager;

public interface LockScreenManagerInjector {
    void injectLockScreenManager(LockScreenManager lockScreenManager);
}
