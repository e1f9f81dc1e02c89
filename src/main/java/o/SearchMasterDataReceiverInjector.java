/*
 * Injection contract called once by InjectedSearchMasterDataReceiver to fill a
 * SearchMasterDataReceiver's dependencies.
 */
package o;

import com.torlavia.stockplus.receiver.SearchMasterDataReceiver;

public interface SearchMasterDataReceiverInjector {
    void injectSearchMasterDataReceiver(SearchMasterDataReceiver searchMasterDataReceiver);
}
