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
 * Binding of layout/item_market_trend_global_section: a ranking section header of the global market trend list. The layout binds no variables.
 */
public class ItemMarketTrendGlobalSectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView subtitleText;

    public ItemMarketTrendGlobalSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.titleText);
        this.subtitleText = root.findViewById(R.id.subtitleText);
    }

    /** Inflates the row against [root] without attaching it; the list attaches it. */
    @NonNull
    public static ItemMarketTrendGlobalSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return new ItemMarketTrendGlobalSectionBinding(null, inflater.inflate(R.layout.item_market_trend_global_section, root, false));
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
