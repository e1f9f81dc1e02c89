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
 * Binding of layout/bottom_sheet_post_report: one field per view with an id. The layout binds no variables.
 */
public class BottomSheetPostReportBinding extends ViewDataBinding {
    public BottomSheetPostReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static BottomSheetPostReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetPostReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BottomSheetPostReportBinding>inflateInternal(inflater, R.layout.bottom_sheet_post_report, root, attachToRoot, null);
    }

    @NonNull
    public static BottomSheetPostReportBinding bind(@NonNull View view) {
        return (BottomSheetPostReportBinding) ViewDataBinding.bind(null, view, R.layout.bottom_sheet_post_report);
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
