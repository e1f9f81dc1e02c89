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
 * Binding of layout/fragment_chart_setting_indicator: one field per view with an id. The layout binds no variables.
 */
public class FragmentFenvoZaIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editTextSearch;
    @NonNull
    public final android.view.View buttonClear;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listIndicator;
    /** The layout's view model variable (the indicator page's view model). */
    @Nullable
    protected androidx.lifecycle.ViewModel mVm;

    public FragmentFenvoZaIndicatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.editTextSearch = root.findViewById(R.id.edit_text_search);
        this.buttonClear = root.findViewById(R.id.button_clear);
        this.listIndicator = root.findViewById(R.id.list_indicator);
    }

    @NonNull
    public static FragmentFenvoZaIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFenvoZaIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentFenvoZaIndicatorBinding>inflateInternal(inflater, R.layout.fragment_chart_setting_indicator, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentFenvoZaIndicatorBinding bind(@NonNull View view) {
        return (FragmentFenvoZaIndicatorBinding) ViewDataBinding.bind(null, view, R.layout.fragment_chart_setting_indicator);
    }

    public void setVm(@Nullable androidx.lifecycle.ViewModel vm) {
        this.mVm = vm;
    }

    @Nullable
    public androidx.lifecycle.ViewModel getVm() {
        return mVm;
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
