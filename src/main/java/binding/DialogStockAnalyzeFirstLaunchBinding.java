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
 * Binding of layout/dialog_stock_analyze_first_launch: one field per view with an id. The layout binds no variables.
 */
public class DialogStockAnalyzeFirstLaunchBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View closeButton;

    public DialogStockAnalyzeFirstLaunchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.closeButton = root.findViewById(R.id.close_button);
    }

    @NonNull
    public static DialogStockAnalyzeFirstLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStockAnalyzeFirstLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogStockAnalyzeFirstLaunchBinding>inflateInternal(inflater, R.layout.dialog_stock_analyze_first_launch, root, attachToRoot, null);
    }

    @NonNull
    public static DialogStockAnalyzeFirstLaunchBinding bind(@NonNull View view) {
        return (DialogStockAnalyzeFirstLaunchBinding) ViewDataBinding.bind(null, view, R.layout.dialog_stock_analyze_first_launch);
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
