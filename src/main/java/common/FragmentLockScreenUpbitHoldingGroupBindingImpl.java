package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;

/**
 * Writes the GroupSummary into the summary line: the title, the profit description as the label,
 * the gain/loss amount and the rate, all shown or hidden by the summary's profitVisibility. The
 * firm logo and the text colours are set by the fragment.
 */
public final class FragmentLockScreenUpbitHoldingGroupBindingImpl extends FragmentLockScreenUpbitHoldingGroupBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.torlavia.stockplus.R.id.summary_layout, 1);
        viewsWithIds.put(com.torlavia.stockplus.R.id.security_firm_logo, 2);
        viewsWithIds.put(com.torlavia.stockplus.R.id.title_text, 3);
        viewsWithIds.put(com.torlavia.stockplus.R.id.profit_label_text, 4);
        viewsWithIds.put(com.torlavia.stockplus.R.id.profit_amount_text, 5);
        viewsWithIds.put(com.torlavia.stockplus.R.id.profit_rate_text, 6);
        viewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 7);
    }

    public FragmentLockScreenUpbitHoldingGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private FragmentLockScreenUpbitHoldingGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (RecyclerView) bindings[7]);
        this.mDirtyFlags = -1;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout's one variable: any GroupSummary (or null) is taken as the summary.
        if (variable == null || variable instanceof FavoriteAssetGroupListItem.GroupSummary) {
            setSummary((FavoriteAssetGroupListItem.GroupSummary) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSummary(@Nullable FavoriteAssetGroupListItem.GroupSummary summary) {
        this.mSummary = summary;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) return;
        FavoriteAssetGroupListItem.GroupSummary summary = this.mSummary;
        // No summary yet: the line stays empty with the profit hidden (GroupSummary's default).
        int profitVisibility = summary != null ? summary.getProfitVisibility() : View.GONE;
        titleText.setText(summary != null ? summary.getTitle() : null);
        profitLabelText.setText(summary != null ? summary.getDescription() : null);
        profitAmountText.setText(summary != null ? summary.getGainLossText() : null);
        profitRateText.setText(summary != null ? summary.getProfitPercentText() : null);
        profitLabelText.setVisibility(profitVisibility);
        profitAmountText.setVisibility(profitVisibility);
        profitRateText.setVisibility(profitVisibility);
    }
}
