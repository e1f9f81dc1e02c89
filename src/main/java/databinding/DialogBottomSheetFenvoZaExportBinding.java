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
 * Binding of layout/dialog_bottom_sheet_chart_setting_export: one field per view with an id. The layout binds no variables.
 */
public class DialogBottomSheetFenvoZaExportBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View cancelButton;
    @NonNull
    public final android.widget.TextView submitButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView lastUpdatedText;

    public DialogBottomSheetFenvoZaExportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.cancelButton = root.findViewById(R.id.cancel_button);
        this.submitButton = root.findViewById(R.id.submit_button);
        this.titleText = root.findViewById(R.id.titleText);
        this.descriptionText = root.findViewById(R.id.descriptionText);
        this.lastUpdatedText = root.findViewById(R.id.last_updated_text);
    }

    @NonNull
    public static DialogBottomSheetFenvoZaExportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetFenvoZaExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogBottomSheetFenvoZaExportBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_chart_setting_export, root, attachToRoot, null);
    }

    @NonNull
    public static DialogBottomSheetFenvoZaExportBinding bind(@NonNull View view) {
        return (DialogBottomSheetFenvoZaExportBinding) ViewDataBinding.bind(null, view, R.layout.dialog_bottom_sheet_chart_setting_export);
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
