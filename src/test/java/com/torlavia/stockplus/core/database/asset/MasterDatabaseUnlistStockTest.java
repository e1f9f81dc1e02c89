package com.torlavia.stockplus.core.database.asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.room.Room;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.test.core.app.ApplicationProvider;

import app.UnlistStockMaster;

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

import o.UnlistStockMasterDao;
import o.UnlistStockMasterSummary;

/**
 * The unlisted stocks' master table of the master database: a refresh replaces every row, stocks
 * are found by code or full code with their prices, and a search query (by initial consonants)
 * reads back the columns it selects.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MasterDatabaseUnlistStockTest {

    private MasterDatabase database;
    private UnlistStockMasterDao dao;

    @Before
    public void open() {
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MasterDatabase.class).build();
        dao = database.unlistStockMasterDao();
    }

    @After
    public void close() {
        database.close();
    }

    private static UnlistStockMaster stock(long id, String code, String name, String cho, long prePrice, long price) {
        UnlistStockMaster stock = new UnlistStockMaster(code, "KR" + code, name, cho, prePrice, price);
        stock.id = id;
        return stock;
    }

    private <T> T run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope,
            kotlin.coroutines.Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void aRefreshReplacesTheStocksThatAreThenFoundByCodeWithTheirPrices() throws InterruptedException {
        run((scope, cont) -> dao.replaceAll(Arrays.asList(
                stock(1, "900001", "비바리퍼블리카", "ㅂㅂㄹㅍㅂㄹㅋ", 40_000, 41_500),
                stock(2, "900002", "야놀자", "ㅇㄴㅈ", 20_000, 19_000)), cont));
        run((scope, cont) -> dao.replaceAll(Arrays.asList(
                stock(1, "900001", "비바리퍼블리카", "ㅂㅂㄹㅍㅂㄹㅋ", 41_500, 42_000),
                stock(3, "900003", "컬리", "ㅋㄹ", 10_000, 10_500)), cont));

        List<UnlistStockMasterSummary> found = run((scope, cont) ->
                dao.findByCodes(Arrays.asList("900001", "900002", "900003"), cont));
        assertEquals(2, found.size());                                     // 야놀자 left with the refresh
        UnlistStockMasterSummary toss = run((scope, cont) -> dao.findByCode("900001", cont));
        assertEquals("KR900001", toss.getFullCode());
        assertEquals("비바리퍼블리카", toss.getName());
        assertEquals(41_500L, toss.getPrePrice());
        assertEquals(42_000L, toss.getPrice());
        assertNull(run((scope, cont) -> dao.findByCode("900002", cont)));
        List<UnlistStockMasterSummary> byFullCode = run((scope, cont) ->
                dao.findByFullCodes(Arrays.asList("KR900003"), cont));
        assertEquals("900003", byFullCode.get(0).getCode());
    }

    @Test
    public void aSearchQueryReadsTheColumnsItSelectsAndLeavesTheOthersEmpty() throws InterruptedException {
        run((scope, cont) -> dao.insertAll(Arrays.asList(
                stock(1, "900001", "비바리퍼블리카", "ㅂㅂㄹㅍㅂㄹㅋ", 40_000, 41_500),
                stock(3, "900003", "컬리", "ㅋㄹ", 10_000, 10_500)), cont));
        List<UnlistStockMasterSummary> hits = run((scope, cont) -> dao.findByQuery(new SimpleSQLiteQuery(
                "SELECT code, name, searchCho FROM unlistStockMaster WHERE searchCho LIKE ?",
                new Object[] {"ㅋ%"}), cont));
        assertEquals(1, hits.size());
        assertEquals("컬리", hits.get(0).getName());
        assertEquals("ㅋㄹ", hits.get(0).getSearchCho());
        assertNull(hits.get(0).getFullCode());
        assertEquals(0L, hits.get(0).getPrice());
    }
}
