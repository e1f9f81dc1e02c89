package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_favorite_asset_group_feed_sort that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderFavoriteAssetGroupFeedSortBindingImpl extends ViewDataBinding {
    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout newsFilterLayout;
    @Nullable
    public final o.ChipGroupLayout selectChipLayout;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView newsSort;
    @Nullable
    public final o.InvalidationTrackerObserverWrapper postListHeaderView;

    public ViewholderFavoriteAssetGroupFeedSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.newsFilterLayout = root.findViewById(R.id.news_filter_layout);
        this.selectChipLayout = root.findViewById(R.id.select_chip_layout);
        this.newsSort = root.findViewById(R.id.news_sort);
        this.postListHeaderView = root.findViewById(R.id.post_list_header_view);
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
