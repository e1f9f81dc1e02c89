package o;

import android.widget.NumberPicker;

/**
 * Passes only the new picker value to the host; the old value is dropped.
 */
public final class PickerValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final PickerHost host;

    public PickerValueChangeListener(PickerHost host) {
        this.host = host;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        PickerHost.onPickerValueChanged(this.host, i2);
    }
}
