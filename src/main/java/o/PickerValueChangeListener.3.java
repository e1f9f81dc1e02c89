package o;

import android.widget.NumberPicker;

/**
 * Forwards only the old and new values to PickerHelper; the picker argument is dropped.
 */
public final class PickerValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final PickerOwner owner;

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        PickerHelper.onValueChanged(owner, oldVal, newVal);
    }

    public PickerValueChangeListener(PickerOwner owner) {
        this.owner = owner;
    }
}
