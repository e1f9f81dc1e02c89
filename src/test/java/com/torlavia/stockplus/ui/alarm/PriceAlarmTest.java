package com.torlavia.stockplus.ui.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.TestKeyStore;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.StockMaster;
import app.TagView;
import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;

/**
 * The price alarm (가격 알림) screen as the stock screens open it (AlarmModifyActivity's register
 * intent) for a stock in the app's master table.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceAlarmTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        TestKeyStore.install();
        context = ApplicationProvider.getApplicationContext();
        StockMaster master = new StockMaster();
        master.setCode("KR7005930003");
        master.setShortCode("A005930");
        master.setKoreanName("테스트전자");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> component().stockMasterDao().insertAll(Collections.singletonList(master), cont));
    }

    private DaggerApplicationComponent.ApplicationComponentImpl component() {
        return (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) context).generatedComponent();
    }

    private AlarmModifyActivity open() {
        Intent intent = AlarmModifyActivity.createRegisterIntent(context, "A005930", 70000.0, false, "test");
        AlarmModifyActivity activity = Robolectric.buildActivity(AlarmModifyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The screen comes up with its header's tag row (the alarm tag view, hidden while no tags) and
     * loads the stock, whose stored master is read through the hidden class table: the screen says
     * it could not load the stock and closes.
     */
    @Test
    public void screenComesUpAndStopsAtTheStockLookup() throws Exception {
        AlarmModifyActivity activity = open();
        View tags = activity.findViewById(R.id.container_tags);
        assertTrue(tags instanceof TagView);
        assertEquals(View.GONE, tags.getVisibility());
        assertEquals("종목 정보를 불러오지 못했습니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> component().stockMasterDao().findByShortCode("A005930", cont));
            fail("the stored master is read through the hidden class table");
        } catch (IllegalStateException e) {
            assertEquals("ReflectionCache.loadClass: the hidden class table is not in the tree", e.getMessage());
        }
    }

    /** A typed memo becomes the form's name: it stays, and the typed alarm price stays beside it. */
    @Test
    public void typedMemoStaysBesideTheTypedPrice() {
        AlarmModifyActivity activity = open();
        EditText price = activity.findViewById(R.id.target_price_edit_text);
        EditText memo = activity.findViewById(R.id.memo);
        price.requestFocus();
        price.setText("70000");
        memo.requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("70,000.00", price.getText().toString());

        memo.setText("목표가");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("목표가", memo.getText().toString());
        assertEquals("70,000.00", price.getText().toString());
    }
}
