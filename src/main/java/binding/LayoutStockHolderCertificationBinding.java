package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/layout_stock_holder_certification: one field per view with an id. The layout binds no variables.
 */
public class LayoutStockHolderCertificationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.view.View certificationContainer;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView button;

    public LayoutStockHolderCertificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.title);
        this.certificationContainer = root.findViewById(R.id.certification_container);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.description = root.findViewById(R.id.description);
        this.button = root.findViewById(R.id.button);
    }

    @NonNull
    public static LayoutStockHolderCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStockHolderCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutStockHolderCertificationBinding>inflateInternal(inflater, R.layout.layout_stock_holder_certification, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutStockHolderCertificationBinding bind(@NonNull View view) {
        return (LayoutStockHolderCertificationBinding) ViewDataBinding.bind(null, view, R.layout.layout_stock_holder_certification);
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
