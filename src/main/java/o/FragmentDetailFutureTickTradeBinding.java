package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_detail_future_tick_trade: the future's tick list. The layout binds
 * no variables.
 */
public class FragmentDetailFutureTickTradeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentDetailFutureTickTradeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    @NonNull
    public static FragmentDetailFutureTickTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDetailFutureTickTradeBinding>inflateInternal(inflater, R.layout.fragment_detail_future_tick_trade, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentDetailFutureTickTradeBinding bind(@NonNull View view) {
        return (FragmentDetailFutureTickTradeBinding) ViewDataBinding.bind(null, view, R.layout.fragment_detail_future_tick_trade);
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
