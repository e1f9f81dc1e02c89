/*
 * Forwards number picker value changes to a static handler along with the owning host, passing the
 * old and new values but not the picker itself.
 */
package common;

import android.widget.NumberPicker;

public final class NumberPickerListener implements NumberPicker.OnValueChangeListener {
    public final ValuePickerHost owner;

    public NumberPickerListener(ValuePickerHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newValue) {
        ValuePickerHandlers.onValueChanged(this.owner, oldVal, newValue);
    }
}
