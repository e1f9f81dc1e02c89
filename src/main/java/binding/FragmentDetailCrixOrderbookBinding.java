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
 * Binding of layout/fragment_detail_crix_orderbook: one field per view with an id. The layout binds no variables.
 */
public class FragmentDetailCrixOrderbookBinding extends ViewDataBinding {
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.view.View scrollDummyLeft;
    @NonNull
    public final android.view.View scrollDividerLeft;
    @NonNull
    public final android.view.View scrollDummyCenter;
    @NonNull
    public final android.view.View scrollDividerRight;
    @NonNull
    public final android.view.View scrollDummyRight;
    @NonNull
    public final android.view.View scrollDummyVerticalCenter;
    @NonNull
    public final android.view.View tradePriceBox;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.view.View bottomDivider1;
    @NonNull
    public final android.view.View bottomDivider2;

    public FragmentDetailCrixOrderbookBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.nestedScrollView = root.findViewById(R.id.nested_scroll_view);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.scrollDummyLeft = root.findViewById(R.id.scroll_dummy_left);
        this.scrollDividerLeft = root.findViewById(R.id.scroll_divider_left);
        this.scrollDummyCenter = root.findViewById(R.id.scroll_dummy_center);
        this.scrollDividerRight = root.findViewById(R.id.scroll_divider_right);
        this.scrollDummyRight = root.findViewById(R.id.scroll_dummy_right);
        this.scrollDummyVerticalCenter = root.findViewById(R.id.scroll_dummy_vertical_center);
        this.tradePriceBox = root.findViewById(R.id.trade_price_box);
        this.divider = root.findViewById(R.id.divider);
        this.bottomDivider1 = root.findViewById(R.id.bottom_divider_1);
        this.bottomDivider2 = root.findViewById(R.id.bottom_divider_2);
    }

    @NonNull
    public static FragmentDetailCrixOrderbookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailCrixOrderbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDetailCrixOrderbookBinding>inflateInternal(inflater, R.layout.fragment_detail_crix_orderbook, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentDetailCrixOrderbookBinding bind(@NonNull View view) {
        return (FragmentDetailCrixOrderbookBinding) ViewDataBinding.bind(null, view, R.layout.fragment_detail_crix_orderbook);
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
