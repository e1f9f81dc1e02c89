/*
 * Forwards NumberPicker value changes to the fragment's static handler with the stored target. Per
 * the listener contract, n is the old value and n2 the new one.
 */
package o;

import android.widget.NumberPicker;

import com.torlavia.stockplus.ui.detail.profit.input.TimePickerBottomSheetDialogFragment;

public final class TimePickerValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final TimePickerCallbackTarget target;
    public TimePickerValueChangeListener(final TimePickerCallbackTarget target) {
        super();
        this.target = target;
    }
    @Override
    public final void onValueChange(final NumberPicker numberPicker, final int n, final int n2) {
        TimePickerBottomSheetDialogFragment.onPickerValueChange(this.target, n, n2);
    }
}
