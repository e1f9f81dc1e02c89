package internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_stock_plus_web (the web feature's layouts, mapped by its DataBinderMapperImpl): one
 * field per view with an id. The layout binds no variables.
 */
public class ActivityStockPlusWebBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final android.widget.FrameLayout stockPlusWebContainer;


    public ActivityStockPlusWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = root.findViewById(R.id.fragment_container);
        this.stockPlusWebContainer = root.findViewById(R.id.stock_plus_web_container);
    }

    @NonNull
    public static ActivityStockPlusWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStockPlusWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityStockPlusWebBinding>inflateInternal(inflater, R.layout.activity_stock_plus_web, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityStockPlusWebBinding bind(@NonNull View view) {
        return (ActivityStockPlusWebBinding) ViewDataBinding.bind(null, view, R.layout.activity_stock_plus_web);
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
