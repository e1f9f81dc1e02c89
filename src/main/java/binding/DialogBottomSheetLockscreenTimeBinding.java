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
 * Binding of layout/dialog_bottom_sheet_lockscreen_time: one field per view with an id. The layout binds no variables.
 */
public class DialogBottomSheetLockscreenTimeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.NumberPicker amPmPicker;
    @NonNull
    public final android.widget.NumberPicker hourPicker;
    @NonNull
    public final android.widget.NumberPicker minutePicker;
    @NonNull
    public final android.widget.NumberPicker endAmPmPicker;
    @NonNull
    public final android.widget.NumberPicker endHourPicker;
    @NonNull
    public final android.widget.NumberPicker endMinutePicker;
    @NonNull
    public final android.view.View cancelButton;
    @NonNull
    public final android.view.View resetButton;
    @NonNull
    public final android.view.View confirmButton;

    public DialogBottomSheetLockscreenTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.amPmPicker = root.findViewById(R.id.am_pm_picker);
        this.hourPicker = root.findViewById(R.id.hour_picker);
        this.minutePicker = root.findViewById(R.id.minute_picker);
        this.endAmPmPicker = root.findViewById(R.id.end_am_pm_picker);
        this.endHourPicker = root.findViewById(R.id.end_hour_picker);
        this.endMinutePicker = root.findViewById(R.id.end_minute_picker);
        this.cancelButton = root.findViewById(R.id.cancel_button);
        this.resetButton = root.findViewById(R.id.reset_button);
        this.confirmButton = root.findViewById(R.id.confirm_button);
    }

    @NonNull
    public static DialogBottomSheetLockscreenTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetLockscreenTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogBottomSheetLockscreenTimeBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_lockscreen_time, root, attachToRoot, null);
    }

    @NonNull
    public static DialogBottomSheetLockscreenTimeBinding bind(@NonNull View view) {
        return (DialogBottomSheetLockscreenTimeBinding) ViewDataBinding.bind(null, view, R.layout.dialog_bottom_sheet_lockscreen_time);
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
