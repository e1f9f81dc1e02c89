/*
 * Forwards each click to TimePickerBottomSheetDialogFragment.handleClick, passing the fragment
 * captured at construction; the clicked view itself is not used.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.profit.input.TimePickerBottomSheetDialogFragment;

public final class TimePickerClickListener implements View.OnClickListener {
    public final TimePickerBottomSheetDialogFragment fragment;

    public TimePickerClickListener(TimePickerBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TimePickerBottomSheetDialogFragment.handleClick(this.fragment);
    }
}
