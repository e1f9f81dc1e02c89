package com.torlavia.stockplus.core.database.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.core.model.master.ExchangeCountry;

import java.util.ArrayList;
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

import o.FavoriteAssetEntity;
import realtime.FavoriteAssetDao;

/**
 * The favourite assets in the "favorite" database that Room builds from FavoriteAssetDatabase_Impl:
 * a group's assets come back in their order with what was stored, and deleting by id or by group
 * removes only those rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavoriteAssetDatabaseTest {

    private FavoriteAssetDatabase database;

    @Before
    public void open() {
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), FavoriteAssetDatabase.class)
                .build();
    }

    @After
    public void close() {
        database.close();
    }

    private static FavoriteAssetEntity asset(long id, long groupId, int order, String code, ExchangeCountry country) {
        return new FavoriteAssetEntity(id, id == 1, false, 71_500.0, 3.0, null, groupId, order, code, country,
                false, false, false, false);
    }

    private static List<String> codes(List<FavoriteAssetEntity> assets) {
        List<String> codes = new ArrayList<>();
        for (FavoriteAssetEntity asset : assets) {
            codes.add(asset.getCode());
        }
        return codes;
    }

    private static List<FavoriteAssetEntity> group(FavoriteAssetDao dao, long groupId) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.getByGroupId(groupId, cont));
    }

    @Test
    public void aGroupsFavouritesComeBackInOrderAndLeaveByIdOrGroup() throws InterruptedException {
        FavoriteAssetDao dao = database.favoriteAssetDao();
        List<FavoriteAssetEntity> added = Arrays.asList(
                asset(1, 7, 2, "005930", ExchangeCountry.KOREA),
                asset(2, 7, 0, "AAPL", ExchangeCountry.USA),
                asset(3, 7, 1, "035720", ExchangeCountry.KOREA),
                asset(4, 8, 0, "000660", ExchangeCountry.KOREA));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.insert(added, cont));

        List<FavoriteAssetEntity> seven = group(dao, 7);
        assertEquals(Arrays.asList("AAPL", "035720", "005930"), codes(seven));
        FavoriteAssetEntity samsung = seven.get(2);
        assertEquals(ExchangeCountry.KOREA, samsung.getExchangeCountry());
        assertTrue(samsung.getAlarmOn());
        assertEquals(71_500.0, samsung.getAvgBuyPrice(), 0.0);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.deleteByIds(Arrays.asList(2L, 4L), cont));
        assertEquals(Arrays.asList("035720", "005930"), codes(group(dao, 7)));
        assertTrue(group(dao, 8).isEmpty());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.deleteByGroupId(7L, cont));
        assertTrue(group(dao, 7).isEmpty());
    }
}
