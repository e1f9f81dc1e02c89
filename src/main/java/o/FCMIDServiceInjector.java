package o;

import com.torlavia.stockplus.service.FCMIDService;

/**
 * Injection entry point for FCMIDService members: the component fills the fields.
 */
public interface FCMIDServiceInjector {
    void injectFCMIDService(FCMIDService fCMIDService);
}
