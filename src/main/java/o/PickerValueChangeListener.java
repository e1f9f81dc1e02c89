package o;

import android.widget.NumberPicker;

public final class PickerValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final ValuePickerHost target;
    public final PickerKey key;

    public PickerValueChangeListener(ValuePickerHost host, PickerKey pickerKey) {
        this.target = host;
        this.key = pickerKey;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        // Only the new value is forwarded; the picker and oldValue are dropped.
        ValuePickerHost.onPickerValueChanged(this.target, this.key, newValue);
    }
}
