package o;

import android.widget.NumberPicker;

public final class PickerValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final PickerTarget target;
    public final PickerController controller;

    public PickerValueChangeListener(PickerController pickerController, PickerTarget pickerTarget) {
        this.controller = pickerController;
        this.target = pickerTarget;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        PickerController.applyValue(this.controller, this.target, i2);
    }
}
