package com.torlavia.stockplus.core.database.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.core.model.master.AssetType;
import com.torlavia.stockplus.core.model.master.ExchangeCountry;
import com.torlavia.stockplus.core.model.quotation.Change;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import o.AppWidgetFavoriteAsset;
import o.AppWidgetFavoriteAssetDao;

/**
 * The home-screen widget's favourite database as AppWidgetDatabaseModule opens it ("app_widget",
 * with its migration chain): the widget lists a group's live favourites in the order they were
 * stored, and an install still on an old version keeps its widget favourites on upgrade.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppWidgetFavoriteAssetDatabaseTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private AppWidgetFavoriteAssetDatabase database;

    @After
    public void close() {
        if (database != null) {
            database.close();
        }
        context.deleteDatabase("app_widget");
    }

    private AppWidgetFavoriteAssetDao open() {
        AppWidgetDatabaseModule module = new AppWidgetDatabaseModule();
        database = module.provideAppWidgetDatabase(context);
        return module.provideAppWidgetDao(database);
    }

    private static AppWidgetFavoriteAsset asset(long id, String code, long groupId, double price, boolean delisted) {
        return new AppWidgetFavoriteAsset(0, id, "KRX:" + code, code, "name" + id, null, false, AssetType.Stock,
                ExchangeCountry.KOREA, groupId, price, 1000.0, 10.0, 0.5, Change.RISE, delisted, 0);
    }

    /** The widget reads its rows off the main thread (RemoteViewsFactory.onDataSetChanged), as Room requires. */
    private static void offMainThread(Runnable job) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            worker.submit(job).get();
        } catch (ExecutionException e) {
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw (RuntimeException) e.getCause();
        } finally {
            worker.shutdown();
        }
    }

    @Test
    public void theWidgetListsAGroupsLiveFavouritesInStoredOrderAndAGroupIsReplacedWhole() throws Exception {
        offMainThread(this::listsAndReplacesAGroup);
    }

    private void listsAndReplacesAGroup() {
        AppWidgetFavoriteAssetDao dao = open();
        dao.insert(Arrays.asList(asset(3, "000660", 7, 120000, false), asset(1, "005930", 7, 70000, true),
                asset(2, "035420", 7, 200000, false), asset(9, "AAPL", 8, 190.5, false)));

        List<AppWidgetFavoriteAsset> all = dao.findByGroupId(7);
        assertEquals(3, all.size());
        assertEquals(Arrays.asList(3L, 1L, 2L), Arrays.asList(all.get(0).getId(), all.get(1).getId(), all.get(2).getId()));
        List<AppWidgetFavoriteAsset> live = dao.findActiveByGroupId(7);      // the widget's rows
        assertEquals(Arrays.asList(3L, 2L), Arrays.asList(live.get(0).getId(), live.get(1).getId()));
        assertEquals(Change.RISE, live.get(0).getChange());
        assertEquals(ExchangeCountry.KOREA, live.get(0).getExchangeCountry());

        // A refreshed quote updates the stored row under its key.
        AppWidgetFavoriteAsset first = live.get(0);
        dao.update(Arrays.asList(new AppWidgetFavoriteAsset(first.getNo(), 3, first.getCode(), "000660", "name3", "SK",
                false, AssetType.Stock, ExchangeCountry.KOREA, 7, 121500.0, 2000.0, 1500.0, 1.25, Change.FALL, false, 0)));
        AppWidgetFavoriteAsset refreshed = dao.findActiveByGroupId(7).get(0);
        assertEquals(first.getNo(), refreshed.getNo());
        assertEquals(121500.0, refreshed.getTradePrice(), 0);
        assertEquals(Change.FALL, refreshed.getChange());
        assertEquals("SK", refreshed.getDisplayName());

        dao.deleteByGroupId(7);
        assertTrue(dao.findByGroupId(7).isEmpty());
        assertEquals(1, dao.findActiveByGroupId(8).size());              // the other group stays
    }

    /** Version 2 kept the widget's favourites in a `favorite` table; versions 3 to 6 reshape it. */
    @Test
    public void anInstallOnVersionTwoKeepsItsWidgetFavouritesThroughEveryMigration() throws Exception {
        offMainThread(this::upgradesFromVersionTwo);
    }

    private void upgradesFromVersionTwo() {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("app_widget"), null);
        old.execSQL("CREATE TABLE favorite (id INTEGER, code TEXT, shorten_code TEXT, kor_name TEXT, is_index INTEGER,"
                + " exchange_country TEXT, asset_type TEXT, group_id INTEGER, current REAL, volume INTEGER,"
                + " gap_price REAL, gap_rate REAL, gap_type TEXT)");
        old.execSQL("INSERT INTO favorite VALUES (5, 'KRX:005930', '005930', 'Samsung', 0, 'KOREA', 'Stock', 4,"
                + " 70000, 123456, -500, -0.71, 'FALL')");
        old.execSQL("INSERT INTO favorite VALUES (6, 'KOSPI', 'KOSPI', 'Kospi', 1, 'KOREA', 'Stock', 4,"
                + " 2500.5, 0, 10, 0.4, 'RISE')");
        old.setVersion(2);
        old.close();

        List<AppWidgetFavoriteAsset> kept = open().findActiveByGroupId(4);
        assertEquals(2, kept.size());
        AppWidgetFavoriteAsset samsung = kept.get(0);
        assertEquals(5L, samsung.getId());
        assertEquals("005930", samsung.getShortCode());
        assertEquals("Samsung", samsung.getKoreanName());
        assertEquals(70000.0, samsung.getTradePrice(), 0);
        assertEquals(123456.0, samsung.getGlobalAccTradeVolume(), 0);   // volume became REAL in 4
        assertEquals(Change.FALL, samsung.getChange());
        assertNull(samsung.getDisplayName());                           // columns added in 5 and 6
        assertFalse(samsung.getDelisted());
        assertEquals(0, samsung.getDecimalPlace());
        assertTrue(kept.get(1).isIndex());
    }
}
