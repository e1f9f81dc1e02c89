package o;

import com.torlavia.stockplus.receiver.AppRemoveReceiver;

/**
 * Injection entry point for AppRemoveReceiver members: the component fills the fields.
 */
public interface AppRemoveReceiverInjector {
    void injectAppRemoveReceiver(AppRemoveReceiver appRemoveReceiver);
}
