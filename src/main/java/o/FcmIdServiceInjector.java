package o;

import com.torlavia.stockplus.service.FCMIDService;

/**
 * Fills the fields of the push token service (its FCMManager), as the service component does.
 */
public interface FcmIdServiceInjector {
    void inject(FCMIDService service);
}
