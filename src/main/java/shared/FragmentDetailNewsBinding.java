package shared;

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
 * Binding of layout/fragment_detail_news: one field per view with an id. The layout binds no variables.
 */
public class FragmentDetailNewsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlNews;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNews;
    @NonNull
    public final o.NetworkErrorLayout llNoData;
    @NonNull
    public final app.FilterChips cgDisclosureCategory;
    @NonNull
    public final android.widget.TextView tvMore;

    public FragmentDetailNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.srlNews = root.findViewById(R.id.srl_news);
        this.rvNews = root.findViewById(R.id.rv_news);
        this.llNoData = root.findViewById(R.id.ll_no_data);
        this.cgDisclosureCategory = root.findViewById(R.id.cg_disclosure_category);
        this.tvMore = root.findViewById(R.id.tv_more);
    }

    @NonNull
    public static FragmentDetailNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDetailNewsBinding>inflateInternal(inflater, R.layout.fragment_detail_news, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentDetailNewsBinding bind(@NonNull View view) {
        return (FragmentDetailNewsBinding) ViewDataBinding.bind(null, view, R.layout.fragment_detail_news);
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
