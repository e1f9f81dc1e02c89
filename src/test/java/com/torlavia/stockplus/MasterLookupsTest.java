package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.torlavia.stockplus.core.database.asset.entity.CrixMasterEntity;

import app.CrixApi;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import master.CrixMastersByCodeKt;
import master.FindSymbolMasterKt;

import o.DaggerApplicationComponent;
import o.QuotationApi;
import o.SearchCache;
import o.StockRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shared.AssetMasterRepository;

/**
 * The master lookups of package master, over the app component's master database. The component's
 * own repository stops at the crypto service's hidden host, so the lookups here read a repository
 * built on the component's master DAOs, with the REST services (which they do not use) failing.
 */
@RunWith(RobolectricTestRunner.class)
public class MasterLookupsTest {

    private AssetMasterRepository repository;

    @SuppressWarnings("unchecked")
    private static <T> T failing(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            throw new IllegalStateException("not used: " + m.getName());
        });
    }

    @Before
    public void masters() throws InterruptedException {
        TestKeyStore.install();
        CrixMasterEntity coin = new CrixMasterEntity();
        coin.setCode("CRIX.UPBIT.KRW-BTC");
        coin.setKoreanName("비트코인");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> KSApp.component().crixMasterDao().insertAll(Collections.singletonList(coin), cont));
        DaggerApplicationComponent.ApplicationComponentImpl c = KSApp.component();
        repository = new AssetMasterRepository(new StockRepository(failing(QuotationApi.class), Dispatchers.getIO()),
                new SearchCache(c.stockMasterDao()), c.masterApi(), failing(CrixApi.class), c.stockMasterDao(),
                c.crixMasterDao(), c.futureMasterQueries(), c.marketStateInfoDao(), Dispatchers.getIO());
    }

    /** The component's repository builds its coin service on the first call: the update stops at the hidden host and stores nothing. */
    @Test
    public void componentsRepositoryStopsAtTheHiddenHost() throws InterruptedException {
        AssetMasterRepository built = KSApp.component().assetMasterRepository();
        assertEquals(false, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> built.updateBithumb(true, cont)));
    }

    /**
     * A symbol is looked up in every master table at once; the stock master table's reader (StockMasterDaoImpl)
     * decodes a column name through the hidden class table, so the lookup stops there, even for a coin's code.
     */
    @Test
    public void symbolLookupStopsAtTheStockTablesHiddenColumnName() {
        IllegalStateException stop = assertThrows(IllegalStateException.class, () -> BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, cont) -> FindSymbolMasterKt.findSymbolMaster(repository, "CRIX.UPBIT.KRW-BTC", cont)));
        assertTrue(stop.getMessage(), stop.getMessage().contains("ReflectionCache"));
    }

    /** The coins of the given codes, from the CrixMaster table; a code without a master is left out. */
    @Test
    public void crixMastersByCodeLeavesOutCodesWithoutAMaster() throws InterruptedException {
        Map<String, ?> masters = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                CrixMastersByCodeKt.crixMastersByCode(Arrays.asList("CRIX.UPBIT.KRW-BTC", "CRIX.UPBIT.KRW-NONE"), repository, cont));
        assertEquals(Collections.singleton("CRIX.UPBIT.KRW-BTC"), masters.keySet());
    }
}
