package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_preset_stocks: one field per view with an id. The layout binds no variables.
 */
public class FragmentPresetStocksBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final common.TabComponentView tabComponent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView stockList;
    @NonNull
    public final android.widget.TextView skipButton;
    @NonNull
    public final android.widget.TextView nextButton;

    public FragmentPresetStocksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.appBar = root.findViewById(R.id.app_bar);
        this.tabComponent = root.findViewById(R.id.tab_component);
        this.stockList = root.findViewById(R.id.stock_list);
        this.skipButton = root.findViewById(R.id.skip_button);
        this.nextButton = root.findViewById(R.id.next_button);
    }

    @NonNull
    public static FragmentPresetStocksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPresetStocksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPresetStocksBinding>inflateInternal(inflater, R.layout.fragment_preset_stocks, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentPresetStocksBinding bind(@NonNull View view) {
        return (FragmentPresetStocksBinding) ViewDataBinding.bind(null, view, R.layout.fragment_preset_stocks);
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
