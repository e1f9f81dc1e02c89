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
 * Binding of layout/viewholder_market_trend_global_row: one field per view with an id. The layout binds no variables.
 */
public class ViewholderMarketTrendGlobalRowBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View autoSizeText;
    @NonNull
    public final android.widget.TextView commonName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView badge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView description;
    @NonNull
    public final android.view.View scope;

    public ViewholderMarketTrendGlobalRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.autoSizeText = root.findViewById(R.id.auto_size_text);
        this.commonName = root.findViewById(R.id.common_name);
        this.icon = root.findViewById(R.id.icon);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.badge = root.findViewById(R.id.badge);
        this.description = root.findViewById(R.id.description);
        this.scope = root.findViewById(R.id.scope);
    }

    @NonNull
    public static ViewholderMarketTrendGlobalRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderMarketTrendGlobalRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderMarketTrendGlobalRowBinding>inflateInternal(inflater, R.layout.viewholder_market_trend_global_row, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderMarketTrendGlobalRowBinding bind(@NonNull View view) {
        return (ViewholderMarketTrendGlobalRowBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_market_trend_global_row);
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
