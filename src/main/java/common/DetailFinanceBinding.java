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
 * Binding of layout/fragment_detail_finance: one field per view with an id. The layout binds no variables.
 */
public class DetailFinanceBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.view.View progressIndicator;

    @NonNull
    public final o.NetworkErrorLayout networkErrorLayout;

    @NonNull
    public final android.view.View infoLayout;

    @NonNull
    public final android.widget.TextView infoTextView;

    @NonNull
    public final android.view.View infoDivider;

    public DetailFinanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.progressIndicator = root.findViewById(R.id.progress_indicator);
        this.networkErrorLayout = root.findViewById(R.id.network_error_layout);
        this.infoLayout = root.findViewById(R.id.info_layout);
        this.infoTextView = root.findViewById(R.id.info_text_view);
        this.infoDivider = root.findViewById(R.id.info_divider);
    }

    @NonNull
    public static DetailFinanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailFinanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DetailFinanceBinding>inflateInternal(inflater, R.layout.fragment_detail_finance, root, attachToRoot, null);
    }

    @NonNull
    public static DetailFinanceBinding bind(@NonNull View view) {
        return (DetailFinanceBinding) ViewDataBinding.bind(null, view, R.layout.fragment_detail_finance);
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
