package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/dialog_theme_detail_stock_items_help: one field per view with an id. The layout binds no variables.
 */
public class DialogThemeDetailStockItemsHelpBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionText = getRoot().findViewById(R.id.description_text);

    @NonNull
    public final View infoLayout = getRoot().findViewById(R.id.info_layout);

    @NonNull
    public final View closeButton = getRoot().findViewById(R.id.close_button);

    public DialogThemeDetailStockItemsHelpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static DialogThemeDetailStockItemsHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogThemeDetailStockItemsHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogThemeDetailStockItemsHelpBinding>inflateInternal(inflater, R.layout.dialog_theme_detail_stock_items_help, root, attachToRoot, null);
    }

    @NonNull
    public static DialogThemeDetailStockItemsHelpBinding bind(@NonNull View view) {
        return (DialogThemeDetailStockItemsHelpBinding) ViewDataBinding.bind(null, view, R.layout.dialog_theme_detail_stock_items_help);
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
