package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;


import androidx.lifecycle.SavedStateHandle;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.core.model.master.AssetType;
import com.torlavia.stockplus.core.model.master.ExchangeCountry;
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager;
import com.torlavia.stockplus.feature.favorite.AssetItemViewState;
import com.torlavia.stockplus.manager.UpbitHoldingAccountSyncManager;
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;
import com.torlavia.stockplus.ui.favorite.group.UpbitHoldingGroupViewModel;
import com.torlavia.stockplus.util.favorite.FavoriteAssetSort;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.SecurityFirmRepository;
import o.StockPlusApi;

/** Lists order and filter as the choice the user picked says. */
@RunWith(RobolectricTestRunner.class)
public class SortsTest {

    private static <T> T offline(Class<T> service) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (p, m, a) -> {
            throw new UnsupportedOperationException(m.getName());
        }));
    }

    /** The Upbit holdings' sort sheet: a price sort shows the coins highest price first, none the held order. */
    @Test
    public void holdingSortOrdersTheCoinRowsByTheChosenField() {
        TestKeyStore.install();
        DaggerApplicationComponent.ApplicationComponentImpl app = (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
        FavoriteAssetRepositoryManager favorites = new FavoriteAssetRepositoryManager();    // the API stops at the hidden host
        UpbitHoldingAccountSyncManager sync = new UpbitHoldingAccountSyncManager(offline(StockPlusApi.class),
                new common.UpbitSyncPreferences(app.context()), favorites, new common.ServiceStatusRepository(app.remoteConfigRepository()),
                new common.FavoriteGroupRefresher(favorites), favorites, app.ioDispatcher());
        UpbitHoldingGroupViewModel vm = new UpbitHoldingGroupViewModel(app.crixMasterRepository(),
                new common.TickerRepository(), new common.RealtimeTickerRepository(), new common.PostTabPreference(),
                new common.TopNewsManager(), new SecurityFirmRepository(app.securityFirmApi()),
                sync, new common.UpbitAccountRepository(sync),
                new common.UpbitOpenApiRepository(), app.upbitBannerManager(),
                new common.FavoriteFeedDelegate(app.postRepository()), app.ioDispatcher(), app.defaultDispatcher(),
                new SavedStateHandle());
        String[] names = {"ETH", "BTC", "XRP"};
        double[] prices = {4_000_000, 90_000_000, 800};
        for (int i = 0; i < 3; i++) {
            AssetItemViewState state = new AssetItemViewState(i, AssetType.Crix, null, names[i], "KRW", ExchangeCountry.KOREA,
                    false, names[i], false, 1f, false, 0.0, 1.0);
            state.getPriceSnapshot().setTradePrice(prices[i]);
            vm.getRepresentativePair().add(new FavoriteAssetGroupListItem.AssetItem(state, null, false, true, null, null,
                    false, false, false, false, null, null, null, null));
        }
        vm.getUpbitSummary().observeForever(x -> { });

        vm.updateSort(FavoriteAssetSort.TradePrice);
        assertEquals(Arrays.asList("BTC", "ETH", "XRP"), coins(vm));
        vm.updateSort(FavoriteAssetSort.None);
        assertEquals(Arrays.asList("ETH", "BTC", "XRP"), coins(vm));
    }

    private static List<String> coins(UpbitHoldingGroupViewModel vm) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        List<String> codes = new ArrayList<>();
        for (FavoriteAssetGroupListItem item : vm.getUpbitSummary().getValue().getItems()) {
            if (item instanceof FavoriteAssetGroupListItem.AssetItem) codes.add(((FavoriteAssetGroupListItem.AssetItem) item).getCode());
        }
        return codes;
    }
}
