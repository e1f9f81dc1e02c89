package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/dialog_bottom_sheet_time_picker: one field per view with an id. The layout binds no variables.
 */
public class DialogBottomSheetTimePickerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView top;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout picker;
    @NonNull
    public final android.widget.LinearLayout layoutBeginTime;
    @NonNull
    public final android.widget.NumberPicker pickerAmPm;
    @NonNull
    public final android.widget.NumberPicker pickerHour;
    @NonNull
    public final android.widget.NumberPicker pickerMinute;
    @NonNull
    public final android.widget.TextView submit;

    public DialogBottomSheetTimePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.top = root.findViewById(R.id.top);
        this.picker = root.findViewById(R.id.picker);
        this.layoutBeginTime = root.findViewById(R.id.layout_begin_time);
        this.pickerAmPm = root.findViewById(R.id.picker_am_pm);
        this.pickerHour = root.findViewById(R.id.picker_hour);
        this.pickerMinute = root.findViewById(R.id.picker_minute);
        this.submit = root.findViewById(R.id.submit);
    }

    @NonNull
    public static DialogBottomSheetTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogBottomSheetTimePickerBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_time_picker, root, attachToRoot, null);
    }

    @NonNull
    public static DialogBottomSheetTimePickerBinding bind(@NonNull View view) {
        return (DialogBottomSheetTimePickerBinding) ViewDataBinding.bind(null, view, R.layout.dialog_bottom_sheet_time_picker);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
