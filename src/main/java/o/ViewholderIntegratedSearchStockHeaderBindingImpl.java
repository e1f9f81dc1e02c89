package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_integrated_search_stock_header that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderIntegratedSearchStockHeaderBindingImpl extends ViewDataBinding {
    @Nullable
    public final android.widget.TextView textRate;
    @Nullable
    public final android.widget.TextView textHeader;
    @Nullable
    public final android.widget.TextView textName;
    @Nullable
    public final android.widget.TextView textCode;
    @Nullable
    public final android.widget.Space space1;
    @Nullable
    public final android.widget.Space space2;
    @Nullable
    public final android.widget.ImageView management;
    @Nullable
    public final android.widget.TextView delay;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView favorite;
    @Nullable
    public final android.widget.ImageView change;
    @Nullable
    public final android.widget.TextView empty;
    @Nullable
    public final android.widget.Space divider2;
    @Nullable
    public final android.widget.Space divider3;

    public ViewholderIntegratedSearchStockHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.textRate = root.findViewById(R.id.text_rate);
        this.textHeader = root.findViewById(R.id.text_header);
        this.textName = root.findViewById(R.id.text_name);
        this.textCode = root.findViewById(R.id.text_code);
        this.space1 = root.findViewById(R.id.space_1);
        this.space2 = root.findViewById(R.id.space_2);
        this.management = root.findViewById(R.id.management);
        this.delay = root.findViewById(R.id.delay);
        this.favorite = root.findViewById(R.id.favorite);
        this.change = root.findViewById(R.id.change);
        this.empty = root.findViewById(R.id.empty);
        this.divider2 = root.findViewById(R.id.divider_2);
        this.divider3 = root.findViewById(R.id.divider_3);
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
