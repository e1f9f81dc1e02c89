package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_favorite_asset_group_stock that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderFavoriteAssetGroupStockBindingImpl extends ViewDataBinding {
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView actionIcon;
    @Nullable
    public final android.widget.LinearLayout arrowIcon;
    @Nullable
    public final android.view.View background;
    @Nullable
    public final android.widget.LinearLayout backgroundLayout;
    @Nullable
    public final android.widget.LinearLayout bottomDivider;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView change;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView code;
    @Nullable
    public final android.view.View divider;
    @Nullable
    public final android.widget.ImageView group;
    @Nullable
    public final android.widget.ImageView icon;
    @Nullable
    public final android.widget.TextView iconContainer;
    @Nullable
    public final android.widget.ImageView infoContainer;
    @Nullable
    public final android.widget.LinearLayout label;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView marketCap;
    @Nullable
    public final android.widget.TextView moreIcon;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView name;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView price;
    @Nullable
    public final android.widget.ImageView ratio;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView sizeText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView tag;
    @Nullable
    public final android.view.View trend;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView unit;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView volume;

    public ViewholderFavoriteAssetGroupStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.actionIcon = root.findViewById(R.id.action_icon);
        this.arrowIcon = root.findViewById(R.id.arrow_icon);
        this.background = root.findViewById(R.id.background);
        this.backgroundLayout = root.findViewById(R.id.background_layout);
        this.bottomDivider = root.findViewById(R.id.bottom_divider);
        this.change = root.findViewById(R.id.change);
        this.code = root.findViewById(R.id.code);
        this.divider = root.findViewById(R.id.divider);
        this.group = root.findViewById(R.id.group);
        this.icon = root.findViewById(R.id.icon);
        this.iconContainer = root.findViewById(R.id.icon_container);
        this.infoContainer = root.findViewById(R.id.info_container);
        this.label = root.findViewById(R.id.label);
        this.marketCap = root.findViewById(R.id.market_cap);
        this.moreIcon = root.findViewById(R.id.more_icon);
        this.name = root.findViewById(R.id.name);
        this.price = root.findViewById(R.id.price);
        this.ratio = root.findViewById(R.id.ratio);
        this.sizeText = root.findViewById(R.id.size_text);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.tag = root.findViewById(R.id.tag);
        this.trend = root.findViewById(R.id.trend);
        this.unit = root.findViewById(R.id.unit);
        this.volume = root.findViewById(R.id.volume);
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
