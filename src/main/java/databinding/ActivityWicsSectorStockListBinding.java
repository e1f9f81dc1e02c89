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
 * Binding of layout/activity_wics_sector_stock_list: one field per view with an id. The layout binds no variables.
 */
public class ActivityWicsSectorStockListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView rateText;

    public ActivityWicsSectorStockListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.titleText = root.findViewById(R.id.titleText);
        this.rateText = root.findViewById(R.id.rate_text);
    }

    @NonNull
    public static ActivityWicsSectorStockListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWicsSectorStockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityWicsSectorStockListBinding>inflateInternal(inflater, R.layout.activity_wics_sector_stock_list, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityWicsSectorStockListBinding bind(@NonNull View view) {
        return (ActivityWicsSectorStockListBinding) ViewDataBinding.bind(null, view, R.layout.activity_wics_sector_stock_list);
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
