package shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.AssetMasterManagerImpl;
import app.CrixApi;
import app.StockMaster;
import app.StockMasterDao;

import com.torlavia.stockplus.core.database.asset.MasterDatabase;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import o.MasterApi;
import o.MasterTimestamp;
import o.QuotationApi;
import o.SearchCache;
import o.StockRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The master data update on the start path: the masters fetched through the master API (the only
 * fake here) are written into the master database that Room builds, once per server timestamp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssetMasterUpdateTest {

    private MasterDatabase database;
    private AssetMasterRepository repository;
    private final AtomicInteger countryCalls = new AtomicInteger();

    private static StockMaster stock(String code, String country, String name) {
        StockMaster master = new StockMaster();
        master.setCode(code);
        master.setShortCode(code.substring(3, 9));
        master.setExchangeCountry(country);
        master.setKoreanName(name);
        return master;
    }

    @SuppressWarnings("unchecked")
    private static <T> T failing(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            throw new IllegalStateException("not used: " + m.getName());
        });
    }

    @Before
    public void open() {
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MasterDatabase.class).build();
        MasterApi api = (MasterApi) Proxy.newProxyInstance(MasterApi.class.getClassLoader(), new Class<?>[]{MasterApi.class},
                (p, m, a) -> {
                    switch (m.getName()) {
                        case "getStockMasterTimestamp": {
                            MasterTimestamp timestamp = new MasterTimestamp();
                            timestamp.timestamp = 1700000000000L;
                            return Collections.singletonList(timestamp);
                        }
                        case "getCountryMaster": {
                            countryCalls.incrementAndGet();
                            List<StockMaster> list = new ArrayList<>();
                            if ("KOREA_stockmaster".equals(a[0])) {
                                list.add(stock("KR7005930003", "KOREA", "삼성전자"));
                                list.add(stock("KR7000660001", "KOREA", "SK하이닉스"));
                            } else if ("USA_stockmaster".equals(a[0])) {
                                list.add(stock("US0378331005", "USA", "애플"));
                            }
                            return list;
                        }
                        default:
                            throw new IllegalStateException("not faked: " + m.getName());
                    }
                });
        StockMasterDao stocks = database.stockMasterDao();
        repository = new AssetMasterRepository(new StockRepository(failing(QuotationApi.class), Dispatchers.getIO()),
                new SearchCache(stocks), api, failing(CrixApi.class), stocks, database.crixMasterDao(), database.futureMasterDao(),
                database.marketStateInfoDao(), Dispatchers.getIO());
    }

    @After
    public void close() {
        database.close();
    }

    private int count(String country) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> database.stockMasterDao().countByExchangeCountry(country, cont));
    }

    @Test
    public void domesticMastersAreStoredOncePerServerTimestamp() throws InterruptedException {
        assertTrue(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repository.updateDomesticStocks(false, c)));
        assertEquals(2, count("KOREA"));
        try (Cursor row = database.query("SELECT koreanName, shortCode, searchCho FROM stock_master WHERE code = ?",
                new Object[]{"KR7005930003"})) {
            assertTrue(row.moveToFirst());
            assertEquals("삼성전자", row.getString(0));
            assertEquals("005930", row.getString(1));
            assertEquals("ㅅㅅㅈㅈ", row.getString(2));
        }

        assertFalse(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repository.updateDomesticStocks(false, c)));
        assertEquals(1, countryCalls.get());
        assertTrue(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repository.updateDomesticStocks(true, c)));
        assertEquals(2, countryCalls.get());
        assertEquals(2, count("KOREA"));
    }

    @Test
    public void theManagersUpdateStoresEveryCountryAndTellsTheListener() throws InterruptedException {
        AtomicInteger told = new AtomicInteger();
        AssetMasterManagerImpl manager = new AssetMasterManagerImpl(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                repository, told::incrementAndGet);
        manager.update(false, "splash");
        long deadline = System.currentTimeMillis() + 10_000;
        while (manager.isInitializing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertFalse(manager.isInitializing());
        assertEquals(2, count("KOREA"));
        assertEquals(1, count("USA"));
        assertEquals(1, told.get());
    }
}
