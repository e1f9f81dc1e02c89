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
 * Binding of layout/activity_recent_stock_modify: one field per view with an id. The layout binds no variables.
 */
public class ActivityRecentStockModifyBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarTitleBinding toolbar;
    @NonNull
    public final android.view.View backButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView selectAllButton;
    @NonNull
    public final android.view.View deleteButton;

    public ActivityRecentStockModifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.toolbar = ToolbarTitleBinding.bind(root.findViewById(R.id.toolbar));
        this.backButton = root.findViewById(R.id.back_button);
        this.titleText = root.findViewById(R.id.titleText);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.selectAllButton = root.findViewById(R.id.select_all_button);
        this.deleteButton = root.findViewById(R.id.delete_button);
    }

    @NonNull
    public static ActivityRecentStockModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecentStockModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityRecentStockModifyBinding>inflateInternal(inflater, R.layout.activity_recent_stock_modify, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityRecentStockModifyBinding bind(@NonNull View view) {
        return (ActivityRecentStockModifyBinding) ViewDataBinding.bind(null, view, R.layout.activity_recent_stock_modify);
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
