package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_upbit_holding_group_dashboard that DataBinderMapperImpl creates:
 * HoldingGroupDashboardBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ViewholderUpbitHoldingGroupDashboardBindingImpl extends HoldingGroupDashboardBinding {
    public ViewholderUpbitHoldingGroupDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (androidx.appcompat.widget.AppCompatImageView) root.findViewById(R.id.icon),
                (android.widget.TextView) root.findViewById(R.id.title),
                null,
                null,
                null,
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text_name),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text_count),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text_value),
                // The profit amount's text has no id in the layout; it is the one tagged binding_5.
                (android.widget.TextView) root.findViewWithTag("binding_5"));
        setRootTag(root);
    }

    @Override
    public void setHandler(o.HoldingGroupAdapter.Handler value) {
        this.mHandler = value;
    }

    @Override
    public void setHolding(com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem.HoldingDashboard value) {
        this.mHolding = value;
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
