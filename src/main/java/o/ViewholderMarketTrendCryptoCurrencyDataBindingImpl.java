package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_market_trend_crypto_currency_data that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderMarketTrendCryptoCurrencyDataBindingImpl extends ViewDataBinding {
    @Nullable
    public final android.widget.LinearLayout header;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textView1;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textView3;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textView4;
    @Nullable
    public final android.widget.TextView textView5;
    @Nullable
    public final o.AutoSizeTextView autoSizeTextView;
    @Nullable
    public final android.view.View divider;

    public ViewholderMarketTrendCryptoCurrencyDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.header = root.findViewById(R.id.header);
        this.textView1 = root.findViewById(R.id.text_view1);
        this.textView2 = root.findViewById(R.id.text_view2);
        this.textView3 = root.findViewById(R.id.textView3);
        this.textView4 = root.findViewById(R.id.textView4);
        this.textView5 = root.findViewById(R.id.textView5);
        this.autoSizeTextView = root.findViewById(R.id.auto_size_text_view);
        this.divider = root.findViewById(R.id.divider);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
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
