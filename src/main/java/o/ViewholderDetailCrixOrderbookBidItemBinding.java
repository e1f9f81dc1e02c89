package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_detail_crix_orderbook_bid_item that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderDetailCrixOrderbookBidItemBinding extends ViewDataBinding {
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textPrice;
    @Nullable
    public final android.widget.TextView textVolume;
    @Nullable
    public final android.widget.TextView textTotal;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView imageBar;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textAmount;
    @Nullable
    public final android.view.View viewBackground;
    @Nullable
    public final android.view.View viewBar;
    @Nullable
    public final android.view.View viewDivider;
    @Nullable
    public final android.view.View viewTop;
    @Nullable
    public final android.view.View viewBottom;
    @Nullable
    public final android.view.View viewRoot;

    public ViewholderDetailCrixOrderbookBidItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.textPrice = root.findViewById(R.id.text_price);
        this.textVolume = root.findViewById(R.id.text_volume);
        this.textTotal = root.findViewById(R.id.text_total);
        this.imageBar = root.findViewById(R.id.image_bar);
        this.textAmount = root.findViewById(R.id.text_amount);
        this.viewBackground = root.findViewById(R.id.view_background);
        this.viewBar = root.findViewById(R.id.view_bar);
        this.viewDivider = root.findViewById(R.id.view_divider);
        this.viewTop = root.findViewById(R.id.view_top);
        this.viewBottom = root.findViewById(R.id.view_bottom);
        this.viewRoot = root.findViewById(R.id.view_root);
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
