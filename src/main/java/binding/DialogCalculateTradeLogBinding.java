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
 * Binding of layout/dialog_calculate_trade_log: one field per view with an id. The layout binds no variables.
 */
public class DialogCalculateTradeLogBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View toggleArea;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView checkBox;
    @NonNull
    public final android.view.View confirmButton;

    public DialogCalculateTradeLogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.toggleArea = root.findViewById(R.id.toggle_area);
        this.checkBox = root.findViewById(R.id.check_box);
        this.confirmButton = root.findViewById(R.id.confirm_button);
    }

    @NonNull
    public static DialogCalculateTradeLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCalculateTradeLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogCalculateTradeLogBinding>inflateInternal(inflater, R.layout.dialog_calculate_trade_log, root, attachToRoot, null);
    }

    @NonNull
    public static DialogCalculateTradeLogBinding bind(@NonNull View view) {
        return (DialogCalculateTradeLogBinding) ViewDataBinding.bind(null, view, R.layout.dialog_calculate_trade_log);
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
