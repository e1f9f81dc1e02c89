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
 * Binding of layout/fragment_detail_dividend: one field per view with an id. The layout binds no variables.
 */
public class FragmentDetailDividendBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final o.NetworkErrorLayout networkErrorLayout;
    @NonNull
    public final android.view.View loadingIndicator;

    public FragmentDetailDividendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.networkErrorLayout = root.findViewById(R.id.network_error_layout);
        this.loadingIndicator = root.findViewById(R.id.loading_indicator);
    }

    @NonNull
    public static FragmentDetailDividendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailDividendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDetailDividendBinding>inflateInternal(inflater, R.layout.fragment_detail_dividend, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentDetailDividendBinding bind(@NonNull View view) {
        return (FragmentDetailDividendBinding) ViewDataBinding.bind(null, view, R.layout.fragment_detail_dividend);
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
