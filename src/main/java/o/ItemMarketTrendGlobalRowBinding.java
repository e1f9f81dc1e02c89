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
 * Binding of layout/item_market_trend_global_row: a ranked stock row of the global market trend list. The layout binds no variables.
 */
public class ItemMarketTrendGlobalRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final android.widget.TextView changeText;

    public ItemMarketTrendGlobalRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.titleText);
        this.subtitleText = root.findViewById(R.id.subtitleText);
        this.priceText = root.findViewById(R.id.price_text);
        this.changeText = root.findViewById(R.id.change_text);
    }

    /** Inflates the row against [root] without attaching it; the list attaches it. */
    @NonNull
    public static ItemMarketTrendGlobalRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return new ItemMarketTrendGlobalRowBinding(null, inflater.inflate(R.layout.item_market_trend_global_row, root, false));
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
