package realtime;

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
 * Binding of layout/fragment_integrated_search_result_news: one field per view with an id, the filter header an included binding. The layout binds no variables.
 */
public class FragmentIntegratedSearchResultNewsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.ImageView scrollToTop;
    @NonNull
    public final ViewDataBinding filterHeader;

    public FragmentIntegratedSearchResultNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.emptyText = root.findViewById(R.id.empty_text);
        this.scrollToTop = root.findViewById(R.id.scroll_to_top);
        this.filterHeader = DataBindingUtil.bind(root.findViewById(R.id.filter_header));
    }

    @NonNull
    public static FragmentIntegratedSearchResultNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntegratedSearchResultNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentIntegratedSearchResultNewsBinding>inflateInternal(inflater, R.layout.fragment_integrated_search_result_news, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentIntegratedSearchResultNewsBinding bind(@NonNull View view) {
        return (FragmentIntegratedSearchResultNewsBinding) ViewDataBinding.bind(null, view, R.layout.fragment_integrated_search_result_news);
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
