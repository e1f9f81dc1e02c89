/*
 * Provides static setters that each write one dependency straight into a field of an
 * EventWebViewActivity, covering repositories, a sync manager, a header provider, an API service
 * and a security check manager. The class keeps no state of its own, so the calls can come in any
 * order and each one simply replaces the earlier value of its field.
 */
package o;

import app.HeaderProvider;
import common.SecurityCheckManager;
import common.UserRepository;

import com.torlavia.stockplus.data.repository.FavoriteAssetRepository;
import com.torlavia.stockplus.manager.UpbitHoldingAccountSyncManager;
import com.torlavia.stockplus.ui.event.EventWebViewActivity;

public final class EventWebViewActivityInjector implements Injector<EventWebViewActivity> {
    /**
     * No null check is made: a null dependency leaves the field null, and a null activity makes
     * the assignment throw NullPointerException.
     */
    public static void setUserRepository(EventWebViewActivity eventWebViewActivity, UserRepository userRepository) {
        eventWebViewActivity.userRepository = userRepository;
    }

    public static void setUpbitHoldingAccountSyncManager(EventWebViewActivity eventWebViewActivity, UpbitHoldingAccountSyncManager upbitHoldingAccountSyncManager) {
        eventWebViewActivity.upbitHoldingAccountSyncManager = upbitHoldingAccountSyncManager;
    }

    public static void setHeaderProvider(EventWebViewActivity eventWebViewActivity, HeaderProvider headerProvider) {
        eventWebViewActivity.headerProvider = headerProvider;
    }

    public static void setFavoriteAssetRepository(EventWebViewActivity eventWebViewActivity, FavoriteAssetRepository favoriteAssetRepository) {
        eventWebViewActivity.favoriteAssetRepository = favoriteAssetRepository;
    }

    public static void setStockApiService(EventWebViewActivity eventWebViewActivity, StockPlusApi stockApiService) {
        eventWebViewActivity.stockApiService = stockApiService;
    }

    public static void setSecurityCheckManager(EventWebViewActivity eventWebViewActivity, SecurityCheckManager securityCheckManager) {
        eventWebViewActivity.securityCheckManager = securityCheckManager;
    }
}
