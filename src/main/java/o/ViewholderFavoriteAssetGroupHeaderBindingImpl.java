package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_favorite_asset_group_header that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderFavoriteAssetGroupHeaderBindingImpl extends ViewDataBinding {
    @Nullable
    public final android.widget.FrameLayout container;
    @Nullable
    public final android.widget.ImageView icon;
    @Nullable
    public final android.widget.ImageView iconArrow;
    @Nullable
    public final android.widget.ImageView iconBadge;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView imageProfile;
    @Nullable
    public final android.view.View divider;
    @Nullable
    public final android.widget.TextView countView;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public ViewholderFavoriteAssetGroupHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.container = root.findViewById(R.id.container);
        this.icon = root.findViewById(R.id.icon);
        this.iconArrow = root.findViewById(R.id.icon_arrow);
        this.iconBadge = root.findViewById(R.id.icon_badge);
        this.imageProfile = root.findViewById(R.id.image_profile);
        this.divider = root.findViewById(R.id.divider);
        this.countView = root.findViewById(R.id.count_view);
        this.subtitleView = root.findViewById(R.id.subtitle_view);
        this.titleView = root.findViewById(R.id.title_view);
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
