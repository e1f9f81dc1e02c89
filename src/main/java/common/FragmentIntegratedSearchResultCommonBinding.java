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
 * Binding of layout/fragment_integrated_search_result_common: one field per view with an id, the loading layout an included binding. The layout binds no variables.
 */
public class FragmentIntegratedSearchResultCommonBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.ImageView scrollTopButton;
    @NonNull
    public final android.widget.ImageView refreshButton;
    @NonNull
    public final databinding.LayoutIntegratedSearchLoadingBinding loadingLayout;

    public FragmentIntegratedSearchResultCommonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.messageText = root.findViewById(R.id.message_text);
        this.scrollTopButton = root.findViewById(R.id.scroll_top_button);
        this.refreshButton = root.findViewById(R.id.refresh_button);
        this.loadingLayout = databinding.LayoutIntegratedSearchLoadingBinding.bind(root.findViewById(R.id.loading_layout));
    }

    @NonNull
    public static FragmentIntegratedSearchResultCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntegratedSearchResultCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentIntegratedSearchResultCommonBinding>inflateInternal(inflater, R.layout.fragment_integrated_search_result_common, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentIntegratedSearchResultCommonBinding bind(@NonNull View view) {
        return (FragmentIntegratedSearchResultCommonBinding) ViewDataBinding.bind(null, view, R.layout.fragment_integrated_search_result_common);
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
