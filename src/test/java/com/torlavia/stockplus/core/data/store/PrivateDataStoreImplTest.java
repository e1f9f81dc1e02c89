package com.torlavia.stockplus.core.data.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.TestKeyStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The private data store (tokens, user ids, the holdings PIN): values kept in the old plain
 * preferences move once into the encrypted store and leave the plain file; an empty value removes a
 * key, and clearing empties both.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivateDataStoreImplTest {

    private Context context;
    private SharedPreferences plain;

    @Before
    public void setUp() {
        TestKeyStore.install();
        context = ApplicationProvider.getApplicationContext();
        plain = context.getSharedPreferences("torlavia.core.pref", Context.MODE_PRIVATE);
    }

    @Test
    public void plainValuesMoveIntoTheEncryptedStoreOnce() {
        SharedPreferences settings = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        settings.edit().putBoolean("enable_lockscreen", true).commit();
        plain.edit().putString("E_QUOTATION_ACCESS_TOKEN_2", "token-1").putString("holding_stock_pin_code", "1234")
                .putString("unrelated", "x").commit();

        PrivateDataStoreImpl store = new PrivateDataStoreImpl(context);
        assertEquals("token-1", store.getQuotationAccessToken());
        assertEquals("1234", store.getHoldingStockPinCode());
        assertEquals("", store.getStockPlusUid());
        assertTrue(plain.getAll().isEmpty());
        assertTrue(settings.getBoolean("enable_lockscreen", false));

        plain.edit().putString("E_QUOTATION_ACCESS_TOKEN_2", "stale").commit();
        assertEquals("token-1", new PrivateDataStoreImpl(context).getQuotationAccessToken());
    }

    @Test
    public void anEmptyValueRemovesItsKeyAndClearingEmptiesBothStores() {
        PrivateDataStoreImpl store = new PrivateDataStoreImpl(context);
        store.setStockPlusUid("uid-7");
        store.setKakaoNickName("개미");
        store.setKakaoNickName("");
        assertEquals("", store.getKakaoNickName());
        assertEquals("uid-7", new PrivateDataStoreImpl(context).getStockPlusUid());

        plain.edit().putString("E_STOCK_PLUS_UID", "old").commit();
        store.clearAll();
        assertEquals("", store.getStockPlusUid());
        assertFalse(plain.contains("E_STOCK_PLUS_UID"));
    }
}
