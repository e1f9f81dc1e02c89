package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_integrated_search_stock_unlisted_stock_info that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderIntegratedSearchStockUnlistedStockInfoBindingImpl extends ViewDataBinding {
    @Nullable
    public final android.widget.TextView amountText;
    @Nullable
    public final android.widget.TextView changeText;
    @Nullable
    public final android.widget.TextView closeText;
    @Nullable
    public final android.widget.TextView codeText;
    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @Nullable
    public final android.widget.TextView dateText;
    @Nullable
    public final android.view.View dividerBottom;
    @Nullable
    public final android.view.View dividerMiddle;
    @Nullable
    public final android.view.View dividerTop;
    @Nullable
    public final android.widget.TextView extraText;
    @Nullable
    public final android.widget.TextView highText;
    @Nullable
    public final android.widget.TextView infoText;
    @Nullable
    public final android.widget.TextView labelText;
    @Nullable
    public final android.widget.TextView lowText;
    @Nullable
    public final android.widget.TextView marketText;
    @Nullable
    public final android.widget.TextView maxText;
    @Nullable
    public final android.widget.TextView minText;
    @Nullable
    public final android.widget.TextView nameText;
    @Nullable
    public final android.widget.TextView noteText;
    @Nullable
    public final android.widget.TextView openText;
    @Nullable
    public final android.widget.TextView previousCloseText;
    @Nullable
    public final android.widget.TextView priceText;
    @Nullable
    public final android.widget.TextView rankText;
    @Nullable
    public final android.widget.TextView rateText;
    @Nullable
    public final android.widget.Space spacer;
    @Nullable
    public final android.widget.TextView statusText;
    @Nullable
    public final android.widget.TextView subtitleText;
    @Nullable
    public final android.widget.TextView timeText;
    @Nullable
    public final android.widget.TextView titleText;
    @Nullable
    public final android.widget.TextView valueText;
    @Nullable
    public final android.widget.TextView volumeText;

    public ViewholderIntegratedSearchStockUnlistedStockInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.amountText = root.findViewById(R.id.amount_text);
        this.changeText = root.findViewById(R.id.change_text);
        this.closeText = root.findViewById(R.id.close_text);
        this.codeText = root.findViewById(R.id.code_text);
        this.constraintRoot = root.findViewById(R.id.constraint_root);
        this.dateText = root.findViewById(R.id.date_text);
        this.dividerBottom = root.findViewById(R.id.divider_bottom);
        this.dividerMiddle = root.findViewById(R.id.divider_middle);
        this.dividerTop = root.findViewById(R.id.divider_top);
        this.extraText = root.findViewById(R.id.extra_text);
        this.highText = root.findViewById(R.id.high_text);
        this.infoText = root.findViewById(R.id.info_text);
        this.labelText = root.findViewById(R.id.labelText);
        this.lowText = root.findViewById(R.id.low_text);
        this.marketText = root.findViewById(R.id.market_text);
        this.maxText = root.findViewById(R.id.max_text);
        this.minText = root.findViewById(R.id.min_text);
        this.nameText = root.findViewById(R.id.nameText);
        this.noteText = root.findViewById(R.id.note_text);
        this.openText = root.findViewById(R.id.open_text);
        this.previousCloseText = root.findViewById(R.id.previous_close_text);
        this.priceText = root.findViewById(R.id.price_text);
        this.rankText = root.findViewById(R.id.rank_text);
        this.rateText = root.findViewById(R.id.rate_text);
        this.spacer = root.findViewById(R.id.spacer);
        this.statusText = root.findViewById(R.id.status_text);
        this.subtitleText = root.findViewById(R.id.subtitleText);
        this.timeText = root.findViewById(R.id.time_text);
        this.titleText = root.findViewById(R.id.titleText);
        this.valueText = root.findViewById(R.id.valueText);
        this.volumeText = root.findViewById(R.id.volume_text);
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
