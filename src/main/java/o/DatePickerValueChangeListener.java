/*
 * Forwards every NumberPicker value change to the fragment's static onPickerValueChanged, passing
 * the stored fragment and binding. The picker, old value and new value are dropped, so the handler
 * receives only those two references and not the values.
 */
package o;

import android.widget.NumberPicker;

import com.torlavia.stockplus.ui.detail.profit.input.DatePickerBottomSheetDialogFragment;

public final class DatePickerValueChangeListener implements android.widget.NumberPicker.OnValueChangeListener {
    public final DatePickerBottomSheetDialogFragment fragment;
    public final DatePickerBinding listener;

    public DatePickerValueChangeListener(DatePickerBottomSheetDialogFragment fragment, DatePickerBinding listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        DatePickerBottomSheetDialogFragment.onPickerValueChanged(fragment, listener);
    }
}
