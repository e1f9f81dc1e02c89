package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_trading_trends_program_item: a program table row (time, net buying, buying, selling). The layout binds no variables.
 */
public class TradingTrendsItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView value;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView buy;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sell;

    public TradingTrendsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.title);
        this.value = root.findViewById(R.id.value);
        this.buy = root.findViewById(R.id.buy);
        this.sell = root.findViewById(R.id.sell);
    }

    @NonNull
    public static TradingTrendsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return inflate(inflater, root, false);
    }

    @NonNull
    public static TradingTrendsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.viewholder_trading_trends_program_item, root, false);
        if (attachToRoot && root != null) root.addView(view);
        return bind(view);
    }

    @NonNull
    public static TradingTrendsItemBinding bind(@NonNull View view) {
        return new TradingTrendsItemBinding(null, view);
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
