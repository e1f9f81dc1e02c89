package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/dialog_conversion_currency_select: one field per view with an id. The layout binds no variables.
 */
public class DialogConversionCurrencySelectBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout krwButton;
    @NonNull
    public final ImageView krwSelector;
    @NonNull
    public final LinearLayout usdButton;
    @NonNull
    public final ImageView usdSelector;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;

    public DialogConversionCurrencySelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        krwButton = root.findViewById(R.id.krw_button);
        krwSelector = root.findViewById(R.id.krw_selector);
        usdButton = root.findViewById(R.id.usd_button);
        usdSelector = root.findViewById(R.id.usd_selector);
        cancelButton = root.findViewById(R.id.cancel_button);
        confirmButton = root.findViewById(R.id.confirm_button);
    }

    @NonNull
    public static DialogConversionCurrencySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConversionCurrencySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogConversionCurrencySelectBinding>inflateInternal(inflater, R.layout.dialog_conversion_currency_select, root, attachToRoot, null);
    }

    @NonNull
    public static DialogConversionCurrencySelectBinding bind(@NonNull View view) {
        return (DialogConversionCurrencySelectBinding) ViewDataBinding.bind(null, view, R.layout.dialog_conversion_currency_select);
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
