/*
 * Single-method contract through which a component injects dependencies into a LockScreenService
 * instance.
 */
package o;

import com.torlavia.stockplus.service.LockScreenService;

public interface LockScreenServiceInjector {
    void injectLockScreenService(LockScreenService lockScreenService);
}
