package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/layout_currency_convert_switch that the app's mapper creates: it finds the views of LayoutCurrencyConvertSwitchBinding
 * by their ids. The layout binds no variables.
 */
public class LayoutCurrencyConvertSwitchBinding extends o.LayoutCurrencyConvertSwitchBinding {

    public LayoutCurrencyConvertSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.root),
                (android.widget.LinearLayout) root.findViewById(R.id.container),
                (android.widget.LinearLayout) root.findViewById(R.id.layout),
                (View) root.findViewById(R.id.divider));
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
