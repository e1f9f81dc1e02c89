package o;

import android.widget.NumberPicker;

import com.torlavia.stockplus.ui.detail.profit.input.DatePickerBottomSheetDialogFragment;

/**
 * Every value change is passed to the fragment together with the listener; the old and new values
 * are ignored, so the fragment must read the pickers itself.
 */
public final class DatePickerValueChangeListenerOnPickerValueChanged implements NumberPicker.OnValueChangeListener {

  public final DatePickerBottomSheetDialogFragment fragment;
  public final DatePickerListener listener;

  public DatePickerValueChangeListenerOnPickerValueChanged(DatePickerBottomSheetDialogFragment datePickerBottomSheetDialogFragment, DatePickerListener datePickerListener) {

    this.fragment = datePickerBottomSheetDialogFragment;
    this.listener = datePickerListener;
  }

  @Override
  public final void onValueChange(NumberPicker numberPicker, int i, int i2) {

    DatePickerBottomSheetDialogFragment.onPickerValueChanged(this.fragment, this.listener);
  }
}
