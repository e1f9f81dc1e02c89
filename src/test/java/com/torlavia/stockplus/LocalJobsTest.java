package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorBottomSheetDialogFragment;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs that run on the device: typed in, computed or stored, and shown. */
@RunWith(RobolectricTestRunner.class)
public class LocalJobsTest {

    /**
     * The average-down sheet, typed on its keypad by the keys' labels: 10 held at 70,000 plus 10
     * bought at 60,000 average 65,000 for 1,300,000; the submit hands the buy on and closes.
     */
    @Test
    public void averageDownKeypadTypesTheBuyAndShowsTheNewAverage() {
        TestKeyStore.install();
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        AverageDownCalculatorBottomSheetDialogFragment sheet =
                AverageDownCalculatorBottomSheetDialogFragment.Companion.newInstance("005930", 70000.0, 10.0, 0.015, true);
        BigDecimal[] submitted = new BigDecimal[3];
        sheet.setSubmitCallback((price, quantity, amount, amountMode) -> {
            submitted[0] = price;
            submitted[1] = quantity;
            submitted[2] = amount;
            return kotlin.Unit.INSTANCE;
        });
        try {
            sheet.showNow(host.getSupportFragmentManager(), "calculator");
        } catch (IllegalStateException stop) {
            // Its realtime quotes stop at the hidden host table once the views are bound.
        }
        View root = sheet.getView();
        View keypad = root.findViewById(R.id.keypad);

        root.findViewById(R.id.price_value).performClick();
        for (String key : new String[] {"6", "0", "00", "0"}) {
            labelled(keypad, key).performClick();
        }
        root.findViewById(R.id.quantity_value).performClick();
        labelled(keypad, "1").performClick();
        labelled(keypad, "0").performClick();
        labelled(keypad, host.getString(R.string.close)).performClick();

        assertEquals("65,000", ((TextView) root.findViewById(R.id.average_price_text)).getText().toString());
        assertEquals("1,300,000", ((TextView) root.findViewById(R.id.total_buy_amount_text)).getText().toString());
        labelled(root.findViewById(R.id.bottom_bar), host.getString(R.string.confirm)).performClick();
        assertEquals(0, new BigDecimal(60000).compareTo(submitted[0]));
        assertEquals(0, BigDecimal.TEN.compareTo(submitted[1]));
        assertEquals(0, new BigDecimal(600000).compareTo(submitted[2]));
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (IllegalStateException stop) {
            // The realtime quotes' queued start stops at the same table.
        }
        assertFalse(sheet.isAdded());
    }

    private static View labelled(View view, String label) {
        View found = find(view, label);
        assertNotNull("no key labelled " + label, found);
        assertTrue(found.hasOnClickListeners());
        return found;
    }

    private static View find(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
