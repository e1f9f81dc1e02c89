package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_foreign_indice_lists (the global indices page): one field per view
 * with an id. The layout binds no variables.
 */
public class FragmentForeignIndiceListsBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressIndicator;

    public FragmentForeignIndiceListsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.progressIndicator = root.findViewById(R.id.progressIndicator);
    }

    @NonNull
    public static FragmentForeignIndiceListsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentForeignIndiceListsBinding>inflateInternal(inflater, R.layout.fragment_foreign_indice_lists, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentForeignIndiceListsBinding bind(@NonNull View view) {
        return (FragmentForeignIndiceListsBinding) ViewDataBinding.bind(null, view, R.layout.fragment_foreign_indice_lists);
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
