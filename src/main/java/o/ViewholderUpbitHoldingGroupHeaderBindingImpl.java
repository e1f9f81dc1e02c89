package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_upbit_holding_group_header that DataBinderMapperImpl creates:
 * HoldingGroupHeaderBinding with its views looked up by id. A rebind shows the header's title in the title text
 * and its divider when the header is divided.
 */
public final class ViewholderUpbitHoldingGroupHeaderBindingImpl extends HoldingGroupHeaderBinding {
    /** Bit 1: a new header; bit 2: rebind everything. */
    private long mDirtyFlags = -1L;

    public ViewholderUpbitHoldingGroupHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (android.widget.ImageView) root.findViewById(R.id.image_start),
                (android.widget.ImageView) root.findViewById(R.id.image_center),
                (android.widget.ImageView) root.findViewById(R.id.image_end),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text_title),
                (android.view.View) root.findViewById(R.id.divider));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHeader(com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem.Header value) {
        this.mHeader = value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    @Override
    public void setHandler(o.HoldingGroupAdapter.Handler value) {
        this.mHandler = value;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
        return false;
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
            this.mDirtyFlags = 0L;
        }
        com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem.Header header = this.mHeader;
        if ((dirtyFlags & 3) != 0) {
            textTitle.setText(header != null ? header.getTitle() : null);
            divider.setVisibility(header != null && header.isDivided() ? View.VISIBLE : View.GONE);
        }
    }
}
