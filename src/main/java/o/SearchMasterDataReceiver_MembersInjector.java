/*
 * Static helper that stores a StockMasterDao into a search master-data receiver's field by direct
 * assignment, with no null check on either argument.
 */
package o;

import app.StockMasterDao;
import com.torlavia.stockplus.receiver.SearchMasterDataReceiver;

public final class SearchMasterDataReceiver_MembersInjector implements Injector<SearchMasterDataReceiver> {
    public static void injectStockMasterDao(SearchMasterDataReceiver searchMasterDataReceiver, StockMasterDao stockMasterDao) {
        searchMasterDataReceiver.stockMasterDao = stockMasterDao;
    }
}
