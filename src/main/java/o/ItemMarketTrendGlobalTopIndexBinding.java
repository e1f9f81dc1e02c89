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
 * Binding of layout/item_market_trend_global_top_index: a top index card of the global market trend list (name, price, change). The layout binds no variables.
 */
public class ItemMarketTrendGlobalTopIndexBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final android.widget.TextView changeText;

    public ItemMarketTrendGlobalTopIndexBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.nameText = root.findViewById(R.id.name_text);
        this.priceText = root.findViewById(R.id.price_text);
        this.changeText = root.findViewById(R.id.change_text);
    }

    /** Inflates the row against [root] without attaching it; the list attaches it. */
    @NonNull
    public static ItemMarketTrendGlobalTopIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return new ItemMarketTrendGlobalTopIndexBinding(null, inflater.inflate(R.layout.item_market_trend_global_top_index, root, false));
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
