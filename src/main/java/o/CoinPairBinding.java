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
 * Binding of layout/viewholder_market_trend_coin_pair: two featured coins and a divider. The layout binds no variables.
 */
public class CoinPairBinding extends ViewDataBinding {
    @NonNull
    public final CoinSummaryBinding firstSummary;

    @NonNull
    public final CoinSummaryBinding secondSummary;

    @NonNull
    public final android.view.View divider;


    public CoinPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.firstSummary = CoinSummaryBinding.bind(root.findViewById(R.id.first_summary));
        this.secondSummary = CoinSummaryBinding.bind(root.findViewById(R.id.second_summary));
        this.divider = root.findViewById(R.id.divider);
    }

    @NonNull
    public static CoinPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.viewholder_market_trend_coin_pair, root, false);
        if (attachToRoot && root != null) root.addView(view);
        return bind(view);
    }

    @NonNull
    public static CoinPairBinding bind(@NonNull View view) {
        return new CoinPairBinding(null, view);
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
