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
 * Binding of layout/layout_news_tagged_stock: one field per view with an id. The layout binds no variables.
 */
public class LayoutNewsTaggedStockBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tagText;

    public LayoutNewsTaggedStockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.tagText = root.findViewById(R.id.tag_text);
    }

    @NonNull
    public static LayoutNewsTaggedStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewsTaggedStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutNewsTaggedStockBinding>inflateInternal(inflater, R.layout.layout_news_tagged_stock, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutNewsTaggedStockBinding bind(@NonNull View view) {
        return (LayoutNewsTaggedStockBinding) ViewDataBinding.bind(null, view, R.layout.layout_news_tagged_stock);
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
