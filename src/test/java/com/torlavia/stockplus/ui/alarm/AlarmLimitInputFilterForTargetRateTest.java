package com.torlavia.stockplus.ui.alarm;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The target-rate field of an alarm: what typing keeps (four integer digits, two decimals, no
 * leading zero, not below -100%) and which refusals tell the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlarmLimitInputFilterForTargetRateTest {

    private final List<AlarmLimitInputFilterForTargetRate.DisableType> told = new ArrayList<>();

    private EditText field(String text) {
        EditText field = new EditText(ApplicationProvider.getApplicationContext());
        field.setText(text);
        field.setFilters(new InputFilter[] {new AlarmLimitInputFilterForTargetRate(type -> {
            told.add(type);
            return Unit.INSTANCE;
        })});
        return field;
    }

    private String type(String start, String... keys) {
        EditText field = field(start);
        for (String key : keys) {
            field.getText().append(key);
        }
        return field.getText().toString();
    }

    @Test
    public void typingKeepsFourIntegerDigitsTwoDecimalsAndNoLeadingZero() {
        assertEquals("-12.34", type("", "-", "1", "2", ".", "3", "4", "5"));
        assertEquals("0.5", type("", "0", "0", ".", "5"));
        assertEquals("0", type("0", "0"));
        assertEquals("9999", type("999", "9", "9"));
        assertEquals(List.of(AlarmLimitInputFilterForTargetRate.DisableType.MAX_INTEGER), told);
    }

    @Test
    public void aFallBeyondAHundredPercentIsRefused() {
        assertEquals("-100", type("-10", "0", "1"));
        assertEquals(List.of(AlarmLimitInputFilterForTargetRate.DisableType.MAX_HUNDRED_PERCENT), told);
    }
}
