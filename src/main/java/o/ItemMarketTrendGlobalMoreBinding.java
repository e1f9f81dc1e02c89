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
 * Binding of layout/item_market_trend_global_more: the more button under a ranking section. The layout binds no variables.
 */
public class ItemMarketTrendGlobalMoreBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView moreText;

    public ItemMarketTrendGlobalMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.moreText = root.findViewById(R.id.more_text);
    }

    /** Inflates the row against [root] without attaching it; the list attaches it. */
    @NonNull
    public static ItemMarketTrendGlobalMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return new ItemMarketTrendGlobalMoreBinding(null, inflater.inflate(R.layout.item_market_trend_global_more, root, false));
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
