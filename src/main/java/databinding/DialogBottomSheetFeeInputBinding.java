package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/dialog_bottom_sheet_fee_input: one field per view with an id. The layout binds no variables.
 */
public class DialogBottomSheetFeeInputBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFeeInput;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.TextView percent;
    @NonNull
    public final android.widget.TextView desc;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout buttonLayout;
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView submit;

    public DialogBottomSheetFeeInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.title);
        this.label = root.findViewById(R.id.label);
        this.layoutFeeInput = root.findViewById(R.id.layout_fee_input);
        this.editText = root.findViewById(R.id.edit_text);
        this.percent = root.findViewById(R.id.percent);
        this.desc = root.findViewById(R.id.desc);
        this.buttonLayout = root.findViewById(R.id.button_layout);
        this.cancel = root.findViewById(R.id.cancel);
        this.submit = root.findViewById(R.id.submit);
    }

    @NonNull
    public static DialogBottomSheetFeeInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetFeeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogBottomSheetFeeInputBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_fee_input, root, attachToRoot, null);
    }

    @NonNull
    public static DialogBottomSheetFeeInputBinding bind(@NonNull View view) {
        return (DialogBottomSheetFeeInputBinding) ViewDataBinding.bind(null, view, R.layout.dialog_bottom_sheet_fee_input);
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
