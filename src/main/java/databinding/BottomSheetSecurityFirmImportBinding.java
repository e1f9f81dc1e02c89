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
 * Binding of layout/bottom_sheet_security_firm_import: one field per view with an id. The layout binds no variables.
 */
public class BottomSheetSecurityFirmImportBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView actionButton;

    public BottomSheetSecurityFirmImportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.actionButton = root.findViewById(R.id.actionButton);
    }

    @NonNull
    public static BottomSheetSecurityFirmImportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetSecurityFirmImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BottomSheetSecurityFirmImportBinding>inflateInternal(inflater, R.layout.bottom_sheet_security_firm_import, root, attachToRoot, null);
    }

    @NonNull
    public static BottomSheetSecurityFirmImportBinding bind(@NonNull View view) {
        return (BottomSheetSecurityFirmImportBinding) ViewDataBinding.bind(null, view, R.layout.bottom_sheet_security_firm_import);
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
