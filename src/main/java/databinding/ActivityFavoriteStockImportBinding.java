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
 * Binding of layout/activity_favorite_stock_import: one field per view with an id. The layout binds no variables.
 */
public class ActivityFavoriteStockImportBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ActivityFavoriteStockImportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    @NonNull
    public static ActivityFavoriteStockImportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFavoriteStockImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityFavoriteStockImportBinding>inflateInternal(inflater, R.layout.activity_favorite_stock_import, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityFavoriteStockImportBinding bind(@NonNull View view) {
        return (ActivityFavoriteStockImportBinding) ViewDataBinding.bind(null, view, R.layout.activity_favorite_stock_import);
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
