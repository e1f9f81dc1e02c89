/*
 * Forwards a NumberPicker value change to NumberPickerHost.onPickerValueChanged, passing along the
 * stored host and picker item view.
 */
package app;

import android.widget.NumberPicker;

public final class NumberPickerChangeListener implements NumberPicker.OnValueChangeListener {
    public final NumberPickerHost owner;
    public final PickerItemView view;

    public NumberPickerChangeListener(NumberPickerHost numberPickerHost, PickerItemView pickerItemView) {
        this.owner = numberPickerHost;
        this.view = pickerItemView;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        // Only the new value, i2, is forwarded, and the old value is dropped.
        NumberPickerHost.onPickerValueChanged(this.owner, this.view, i2);
    }
}
