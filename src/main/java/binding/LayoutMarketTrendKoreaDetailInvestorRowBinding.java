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
 * Binding of layout/layout_market_trend_korea_detail_investor_row: one field per view with an id. The layout binds no variables.
 */
public class LayoutMarketTrendKoreaDetailInvestorRowBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView3;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView4;

    public LayoutMarketTrendKoreaDetailInvestorRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.textView1 = root.findViewById(R.id.text_view1);
        this.textView2 = root.findViewById(R.id.text_view2);
        this.textView3 = root.findViewById(R.id.textView3);
        this.textView4 = root.findViewById(R.id.textView4);
    }

    @NonNull
    public static LayoutMarketTrendKoreaDetailInvestorRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarketTrendKoreaDetailInvestorRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutMarketTrendKoreaDetailInvestorRowBinding>inflateInternal(inflater, R.layout.layout_market_trend_korea_detail_investor_row, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutMarketTrendKoreaDetailInvestorRowBinding bind(@NonNull View view) {
        return (LayoutMarketTrendKoreaDetailInvestorRowBinding) ViewDataBinding.bind(null, view, R.layout.layout_market_trend_korea_detail_investor_row);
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
