package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.core.database.favorite.FavoriteAssetDatabase;
import com.torlavia.stockplus.core.model.master.ExchangeCountry;

import java.util.Arrays;
import java.util.Collections;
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
 * The favourites of each group in the favorite database that Room builds from
 * FavoriteAssetDatabase_Impl: a group's favourites come back in their order with what the user
 * set on them (alarm, memo, average price and quantity), an edit keeps the row, and removing
 * favourites or a whole group leaves the other groups alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavoriteAssetDaoTest {

    private FavoriteAssetDatabase database;
    private FavoriteAssetDao favorites;

    @Before
    public void open() {
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), FavoriteAssetDatabase.class)
                .build();
        favorites = database.favoriteAssetDao();
    }

    @After
    public void close() {
        database.close();
    }

    private static FavoriteAssetEntity favorite(long id, long groupId, int order, String code, double avgBuyPrice,
                                                double buyQty) {
        return new FavoriteAssetEntity(id, true, false, avgBuyPrice, buyQty, null, groupId, order, code,
                ExchangeCountry.KOREA, true, false, false, false);
    }

    private List<FavoriteAssetEntity> group(long groupId) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> favorites.getByGroupId(groupId, cont));
    }

    private void run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block)
            throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void aGroupsFavoritesComeBackInTheirOrderWithWhatWasSetOnThem() throws InterruptedException {
        run((scope, cont) -> favorites.insert(Arrays.asList(
                favorite(1, 10, 1, "000660", 120_000, 3),
                favorite(2, 10, 0, "005930", 70_000, 10),
                favorite(3, 20, 0, "035720", 50_000, 1)), cont));

        List<FavoriteAssetEntity> first = group(10);
        assertEquals(2, first.size());
        assertEquals("005930", first.get(0).getCode());
        assertEquals("000660", first.get(1).getCode());
        FavoriteAssetEntity samsung = first.get(0);
        assertTrue(samsung.getAlarmOn());
        assertEquals(70_000, samsung.getAvgBuyPrice(), 0.0);
        assertEquals(10, samsung.getBuyQty(), 0.0);
        assertEquals(ExchangeCountry.KOREA, samsung.getExchangeCountry());
        assertTrue(samsung.isKosdaq());
    }

    @Test
    public void anEditKeepsTheRowAndRemovalsLeaveOtherGroupsAlone() throws InterruptedException {
        run((scope, cont) -> favorites.insert(Arrays.asList(
                favorite(1, 10, 0, "005930", 70_000, 10),
                favorite(2, 10, 1, "000660", 120_000, 3),
                favorite(3, 20, 0, "035720", 50_000, 1)), cont));

        // An average-down: more shares at a lower average price.
        run((scope, cont) -> favorites.update(Collections.singletonList(favorite(1, 10, 0, "005930", 65_000, 20)), cont));
        assertEquals(65_000, group(10).get(0).getAvgBuyPrice(), 0.0);
        assertEquals(20, group(10).get(0).getBuyQty(), 0.0);

        run((scope, cont) -> favorites.deleteByIds(Collections.singletonList(1L), cont));
        assertEquals(1, group(10).size());
        assertEquals("000660", group(10).get(0).getCode());

        run((scope, cont) -> favorites.deleteByGroupId(10, cont));
        assertTrue(group(10).isEmpty());
        assertEquals(1, group(20).size());
    }
}
