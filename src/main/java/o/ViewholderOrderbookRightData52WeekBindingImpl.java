package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_orderbook_right_data_52_week that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderOrderbookRightData52WeekBindingImpl extends ViewDataBinding {
    @Nullable
    public final android.view.View root;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textHighDate;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textLowDate;

    public ViewholderOrderbookRightData52WeekBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.root = root.findViewById(R.id.root);
        this.textHighDate = root.findViewById(R.id.text_high_date);
        this.textLowDate = root.findViewById(R.id.text_low_date);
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
