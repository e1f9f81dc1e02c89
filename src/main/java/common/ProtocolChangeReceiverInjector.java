package common;

import com.torlavia.stockplus.receiver.ProtocolChangeReceiver;

/** Injection entry point that the app component implements for the protocol change receiver. */
public interface ProtocolChangeReceiverInjector {
    void injectProtocolChangeReceiver(ProtocolChangeReceiver receiver);
}
