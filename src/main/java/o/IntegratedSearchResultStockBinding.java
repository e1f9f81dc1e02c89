package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_integrated_search_result_stock: one field per view with an id, the tag bar an included binding. The layout binds no variables.
 */
public class IntegratedSearchResultStockBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView scrollToTopButton;
    @NonNull
    public final databinding.LayoutIntegratedSearchStockTagBinding tagLayout;

    public IntegratedSearchResultStockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.emptyText = root.findViewById(R.id.empty_text);
        this.backButton = root.findViewById(R.id.back_button);
        this.scrollToTopButton = root.findViewById(R.id.scroll_to_top_button);
        this.tagLayout = databinding.LayoutIntegratedSearchStockTagBinding.bind(root.findViewById(R.id.tag_layout));
    }

    @NonNull
    public static IntegratedSearchResultStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntegratedSearchResultStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<IntegratedSearchResultStockBinding>inflateInternal(inflater, R.layout.fragment_integrated_search_result_stock, root, attachToRoot, null);
    }

    @NonNull
    public static IntegratedSearchResultStockBinding bind(@NonNull View view) {
        return (IntegratedSearchResultStockBinding) ViewDataBinding.bind(null, view, R.layout.fragment_integrated_search_result_stock);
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
