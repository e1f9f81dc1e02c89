/*
 * Holds the views of a dialog with three number pickers, a title and a confirm text, each handed
 * in by a subclass constructor and kept in a final field. It passes 0 as the observable field
 * count to ViewDataBinding, so this binding tracks no observable fields.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PickerDialogBinding extends ViewDataBinding {
	@NonNull public final TextView confirmText;
	@NonNull public final NumberPicker firstPicker;
	@NonNull public final NumberPicker secondPicker;
	@NonNull public final NumberPicker thirdPicker;
	@NonNull public final TextView titleText;
	@NonNull public final LinearLayout container;
	@NonNull public final ConstraintLayout pickerLayout;

	/**
	 * The parameter order differs from the field order: container and pickerLayout come first and
	 * confirmText comes last, so callers must follow this signature rather than the field list.
	 */
	protected PickerDialogBinding(@NonNull Object target, @NonNull View root, @NonNull LinearLayout container, @NonNull ConstraintLayout pickerLayout, @NonNull NumberPicker firstPicker, @NonNull NumberPicker secondPicker, @NonNull NumberPicker thirdPicker, @NonNull TextView titleText, @NonNull TextView confirmText) {
		super(target, root, 0);
		this.firstPicker = firstPicker;
		this.secondPicker = secondPicker;
		this.thirdPicker = thirdPicker;
		this.titleText = titleText;
		this.container = container;
		this.pickerLayout = pickerLayout;
		this.confirmText = confirmText;
	}
}
