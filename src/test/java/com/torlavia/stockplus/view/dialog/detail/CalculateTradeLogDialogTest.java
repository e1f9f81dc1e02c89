package com.torlavia.stockplus.view.dialog.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The trade-log dialog's confirm button clicks through o.TradeLogClickListener: it hands the check
 * box's state to the submit callback and closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculateTradeLogDialogTest {

    private static CalculateTradeLogDialog show(AppCompatActivity host, List<Boolean> answers) {
        CalculateTradeLogDialog dialog = new CalculateTradeLogDialog();
        dialog.setSubmitCallback(opened -> {
            answers.add(opened);
            return Unit.INSTANCE;
        });
        dialog.show(host.getSupportFragmentManager(), "trade_log");
        host.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void confirmHandsTheCheckStateOnAndCloses() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();

        CalculateTradeLogDialog checked = show(host, answers);
        checked.requireBinding().toggleArea.performClick();
        checked.requireBinding().confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(checked.isAdded());

        CalculateTradeLogDialog unchecked = show(host, answers);
        unchecked.requireBinding().confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(true, false), answers);
    }
}
