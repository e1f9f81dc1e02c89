package com.torlavia.stockplus.core.database.asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.core.database.asset.entity.CrixMasterEntity;
import com.torlavia.stockplus.core.database.asset.model.CrixMaster;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import o.CrixMasterDao;

/**
 * The coin masters in the master database that Room builds from MasterDatabase_Impl: a refresh
 * replaces the stored rows and drops the delisted coins, and a coin's own market is found by its
 * base currency, the KRW market first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MasterDatabaseCrixTest {

    private MasterDatabase database;

    @Before
    public void open() {
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MasterDatabase.class).build();
    }

    @After
    public void close() {
        database.close();
    }

    private static CrixMasterEntity coin(String base, String quote, String name, String status) {
        return new CrixMasterEntity(quote + "-" + base, name, base, base + "/" + quote, base, quote, 8, 0, null, false,
                "ACTIVE", status, "2017-09-25", null);
    }

    private static CrixMaster byBase(CrixMasterDao dao, String base) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.getFirstByBaseCurrency(base, cont));
    }

    @Test
    public void aRefreshDropsDelistedCoinsAndTheKrwMarketComesFirst() throws InterruptedException {
        CrixMasterDao dao = database.crixMasterDao();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.upsertAll(Arrays.asList(
                coin("ETH", "USDT", "이더리움", "ACTIVE"),
                coin("ETH", "BTC", "이더리움", "ACTIVE"),
                coin("ETH", "KRW", "이더리움", "ACTIVE"),
                coin("LUNA", "KRW", "루나", "ACTIVE")), cont));
        assertEquals("KRW-ETH", byBase(dao, "ETH").getCode());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.upsertAll(Arrays.asList(
                coin("ETH", "KRW", "이더리움", "DELISTED"),
                coin("LUNA", "KRW", "루나 클래식", "ACTIVE")), cont));
        assertEquals("BTC-ETH", byBase(dao, "ETH").getCode());
        CrixMaster luna = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.getByCode("KRW-LUNA", cont));
        assertEquals("루나 클래식", luna.getKoreanName());
        assertEquals("LUNA/KRW", luna.getPair());
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.getByCode("KRW-ETH", cont)));
        List<CrixMaster> all = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.getAll(cont));
        assertEquals(3, all.size());
    }
}
