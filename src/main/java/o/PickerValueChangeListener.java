/*
 * Routes NumberPicker value changes to one of four receivers, chosen by the constructor that built
 * the listener. Each constructor stores its own arguments, sets every other reference to null and
 * fixes kind, and onValueChange switches on kind to call the matching static handler with the new
 * value; only the PickerOwner form also receives the old value.
 */
package o;

import android.widget.NumberPicker;


public final class PickerValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final ValuePickerHost target;
    public final PickerKey key;
    public final PickerHost host;
    public final PickerOwner owner;
    public final PickerTarget pickerTarget;
    public final PickerController controller;
    /**
     * 0 for ValuePickerHost with a key, 1 for PickerHost, 2 for PickerOwner, 3 for
     * PickerController with a PickerTarget; it never changes after construction.
     */
    private final int kind;

    public PickerValueChangeListener(ValuePickerHost host, PickerKey pickerKey) {
        this.target = host;
        this.key = pickerKey;
        this.host = null;
        this.owner = null;
        this.pickerTarget = null;
        this.controller = null;
        this.kind = 0;
    }

    public PickerValueChangeListener(PickerHost host) {
        this.host = host;
        this.target = null;
        this.key = null;
        this.owner = null;
        this.pickerTarget = null;
        this.controller = null;
        this.kind = 1;
    }

    public PickerValueChangeListener(PickerOwner owner) {
        this.owner = owner;
        this.target = null;
        this.key = null;
        this.host = null;
        this.pickerTarget = null;
        this.controller = null;
        this.kind = 2;
    }

    public PickerValueChangeListener(PickerController pickerController, PickerTarget pickerTarget) {
        this.controller = pickerController;
        this.pickerTarget = pickerTarget;
        this.target = null;
        this.key = null;
        this.host = null;
        this.owner = null;
        this.kind = 3;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        switch (this.kind) {
            case 0: {
                ValuePickerHost.onPickerValueChanged(this.target, this.key, newValue);
                break;
            }
            case 1: {
                PickerHost.onPickerValueChanged(this.host, newValue);
                break;
            }
            // This is the only branch that forwards oldValue, and it calls PickerHelper rather
            // than a method on PickerOwner.
            case 2: {
                PickerHelper.onValueChanged(owner, oldValue, newValue);
                break;
            }
            // Reached by kind 3, the only other value a constructor sets.
            default: {
                PickerController.applyValue(this.controller, this.pickerTarget, newValue);
                break;
            }
        }
    }
}
