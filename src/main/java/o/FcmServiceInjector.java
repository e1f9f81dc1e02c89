/*
 * Injection contract that supplies dependencies to the messaging service instance passed in.
 */
package o;

import com.torlavia.stockplus.service.FCMService;

public interface FcmServiceInjector {
    void inject(FCMService service);
}
