package com.torlavia.stockplus.manager;

import static org.junit.Assert.assertNotNull;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.TestKeyStore;
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager;

import java.lang.reflect.Proxy;
import java.util.Collections;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.StockPlusApi;

/** The Upbit holdings link and sync. */
@RunWith(RobolectricTestRunner.class)
public class UpbitHoldingAccountSyncManagerTest {

    /** The import grid's exchange cell with no account linked yet: the sync goes on to ask for the link. */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void aManualSyncWithNoLinkedAccountAsksForTheLink() {
        TestKeyStore.install();
        DaggerApplicationComponent.ApplicationComponentImpl app = (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
        FavoriteAssetRepositoryManager favorites = new FavoriteAssetRepositoryManager();
        StockPlusApi api = (StockPlusApi) Proxy.newProxyInstance(StockPlusApi.class.getClassLoader(), new Class<?>[] {StockPlusApi.class},
                (p, m, a) -> { throw new UnsupportedOperationException(m.getName()); });
        repository.RemoteConfigRepository config = (repository.RemoteConfigRepository) Proxy.newProxyInstance(
                repository.RemoteConfigRepository.class.getClassLoader(), new Class<?>[] {repository.RemoteConfigRepository.class},
                (p, m, a) -> Collections.emptyMap());   // no service in maintenance
        UpbitHoldingAccountSyncManager sync = new UpbitHoldingAccountSyncManager(api, new common.UpbitSyncPreferences(app.context()),
                favorites, new common.ServiceStatusRepository(config), new common.FavoriteGroupRefresher(favorites), favorites, app.ioDispatcher());
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, c) -> {
                    try {
                        return sync.syncHolding(null, true, null, false, (Continuation) c);
                    } catch (UpbitHoldingAccountSyncManager.UpbitTokenExpiredException e) {
                        throw new AssertionError(e);
                    }
                });
        ShadowLooper.idleMainLooper();
        assertNotNull(sync.codeVerifier);   // the link page's code challenge was made
        job.cancel(null);
    }
}
