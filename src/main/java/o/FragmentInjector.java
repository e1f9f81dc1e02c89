package o;

import com.torlavia.stockplus.feature.favorite.FavoriteGroupNavigationFragment;
import com.torlavia.stockplus.ui.markettrend.exchange.MarketTrendExchangeFragment;
import com.torlavia.stockplus.ui.notification.MarketNotificationSettingFragment;

/**
 * Generated component hook that fills a fragment's injected fields, called once from the onAttach
 * path.
 */
public interface FragmentInjector {
    void inject(MarketNotificationSettingFragment marketNotificationSettingFragment);

   void inject(MarketTrendExchangeFragment injectableFragment);

  void injectFragment(FavoriteGroupNavigationFragment fragment);
}
