/*
 * Passes the picker's new value, the third callback argument, to PickerHost.updateValue for the
 * host given at construction. The old value and the picker are ignored.
 */
package o;

import android.widget.NumberPicker;

public final class NumberPickerValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final PickerHost host;

    public NumberPickerValueChangeListener(PickerHost host) {
        this.host = host;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        PickerHost.updateValue(this.host, i2);
    }
}
