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
 * Binding of layout/layout_orderbook_popup: one field per view with an id. The layout binds no variables.
 */
public class LayoutOrderbookPopupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView popupPrice;
    @NonNull
    public final android.widget.LinearLayout layoutPopupOption;

    public LayoutOrderbookPopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.popupPrice = root.findViewById(R.id.popup_price);
        this.layoutPopupOption = root.findViewById(R.id.layout_popup_option);
    }

    @NonNull
    public static LayoutOrderbookPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderbookPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutOrderbookPopupBinding>inflateInternal(inflater, R.layout.layout_orderbook_popup, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutOrderbookPopupBinding bind(@NonNull View view) {
        return (LayoutOrderbookPopupBinding) ViewDataBinding.bind(null, view, R.layout.layout_orderbook_popup);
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
