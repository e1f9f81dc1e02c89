package com.torlavia.stockplus.ui.detail.profit.input;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import common.PickedDate;

/**
 * The profit input's date picker: a year or month change keeps the month and the day within the
 * allowed range and within the month's length.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatePickerBottomSheetViewModelTest {

    private static DatePickerBottomSheetViewModel picker(PickedDate selected) {
        Map<String, Object> args = new HashMap<>();
        args.put("start_date", PickedDate.of(2023, 3, 10));
        args.put("end_date", PickedDate.of(2025, 6, 15));
        args.put("default_date", selected);
        return new DatePickerBottomSheetViewModel(new SavedStateHandle(args));
    }

    @Test
    public void aMonthOrYearChangeKeepsTheDateInRangeAndInItsMonth() {
        DatePickerBottomSheetViewModel picker = picker(PickedDate.of(2025, 1, 31));
        DatePickerBottomSheetViewModel.UiState state = picker.getUiState$stockplus().getValue();
        assertEquals(6, state.getMaxMonth());
        assertEquals(31, state.getMaxDay());

        picker.updateDate$stockplus(2024, 2);
        state = picker.getUiState$stockplus().getValue();
        assertEquals(PickedDate.of(2024, 2, 29), state.getSelectedDate());
        assertEquals(12, state.getMaxMonth());
        assertEquals(29, state.getMaxDay());

        picker.updateDate$stockplus(2025, 9);
        state = picker.getUiState$stockplus().getValue();
        assertEquals(PickedDate.of(2025, 6, 15), state.getSelectedDate());
        assertEquals(15, state.getMaxDay());

        DatePickerBottomSheetViewModel early = picker(PickedDate.of(2023, 4, 5));
        early.updateDate$stockplus(2023, 1);
        state = early.getUiState$stockplus().getValue();
        assertEquals(PickedDate.of(2023, 3, 10), state.getSelectedDate());
        assertEquals(3, state.getMinMonth());
        assertEquals(10, state.getMinDay());
    }
}
