package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The favourite database's upgrades (FavoriteAssetDatabaseModule adds migrations 1 to 4): a
 * favourite stored at version 1 survives to version 5 with its new columns defaulted, and the
 * rebuilt table accepts an asset without a code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MigrationsTest {

    private SupportSQLiteOpenHelper helper;
    private SupportSQLiteDatabase db;

    @Before
    public void versionOne() {
        helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext())
                        .name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase d) {
                                d.execSQL("CREATE TABLE FavoriteGroup (id INTEGER NOT NULL, name TEXT, type INTEGER NOT NULL, PRIMARY KEY(id))");
                                d.execSQL("CREATE TABLE FavoriteAsset (id INTEGER NOT NULL, avgBuyPrice REAL NOT NULL, "
                                        + "buyQty REAL NOT NULL, asset TEXT, groupId INTEGER NOT NULL, `order` INTEGER NOT NULL, "
                                        + "code TEXT NOT NULL, exchangeCountry TEXT, isKosdaq INTEGER NOT NULL, "
                                        + "isIndex INTEGER NOT NULL, isETForETN INTEGER NOT NULL, delisted INTEGER NOT NULL, "
                                        + "PRIMARY KEY(id))");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase d, int oldVersion, int newVersion) {
                            }
                        })
                        .build());
        db = helper.getWritableDatabase();
        db.execSQL("INSERT INTO FavoriteGroup VALUES (1, '관심1', 0)");
        db.execSQL("INSERT INTO FavoriteAsset VALUES (7, 71000.5, 10, '{}', 1, 0, '005930', 'KOREA', 0, 0, 0, 0)");
    }

    @After
    public void close() {
        helper.close();
    }

    private static boolean hasIndex(SupportSQLiteDatabase db, String name) {
        try (Cursor c = db.query("SELECT name FROM sqlite_master WHERE type='index' AND name=?", new Object[] {name})) {
            return c.moveToFirst();
        }
    }

    @Test
    public void aVersionOneFavouriteSurvivesEveryStepWithItsNewColumnsDefaulted() {
        Migrations.INSTANCE.migration1().migrate(db);
        assertTrue(hasIndex(db, "index_FavoriteGroup_type"));
        Migrations.INSTANCE.migration2().migrate(db);
        Migrations.INSTANCE.migration3().migrate(db);
        Migrations.INSTANCE.migration4().migrate(db);

        try (Cursor c = db.query("SELECT id, alarmOn, memoOn, avgBuyPrice, code, groupId FROM FavoriteAsset")) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(7, c.getInt(0));
            assertEquals(0, c.getInt(1));
            assertEquals(0, c.getInt(2));
            assertEquals(71000.5, c.getDouble(3), 0.0);
            assertEquals("005930", c.getString(4));
            assertEquals(1, c.getInt(5));
        }
        try (Cursor c = db.query("SELECT exchangeCountry FROM FavoriteGroup")) {
            c.moveToFirst();
            assertTrue(c.isNull(0));
        }
        assertTrue(hasIndex(db, "index_FavoriteAsset_groupId"));
        try (Cursor c = db.query("SELECT name FROM sqlite_master WHERE name='FavoriteAsset_new'")) {
            assertEquals(0, c.getCount());
        }
    }

    @Test
    public void theRebuiltTableTakesAnAssetWithoutACode() {
        Migrations.INSTANCE.migration1().migrate(db);
        Migrations.INSTANCE.migration2().migrate(db);
        Migrations.INSTANCE.migration3().migrate(db);
        Migrations.INSTANCE.migration4().migrate(db);

        ContentValues row = new ContentValues();
        row.put("id", 8);
        row.put("alarmOn", 0);
        row.put("memoOn", 1);
        row.put("avgBuyPrice", 0.0);
        row.put("buyQty", 0.0);
        row.put("groupId", 1);
        row.put("`order`", 1);
        row.putNull("code");
        row.put("isKosdaq", 0);
        row.put("isIndex", 1);
        row.put("isETForETN", 0);
        row.put("delisted", 0);
        db.insert("FavoriteAsset", SQLiteDatabase.CONFLICT_ABORT, row);

        try (Cursor c = db.query("SELECT COUNT(*) FROM FavoriteAsset WHERE code IS NULL")) {
            c.moveToFirst();
            assertEquals(1, c.getInt(0));
        }
    }
}
