package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/list_item_bottom_sheet_favorite_group that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ListItemBottomSheetFavoriteGroupBindingImpl extends ViewDataBinding {
    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.widget.TextView subtitleText;
    @Nullable
    public final android.widget.TextView actionText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @Nullable
    public final android.widget.TextView descriptionText;
    @Nullable
    public final android.widget.TextView titleText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView closeButton;

    public ListItemBottomSheetFavoriteGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.rootLayout = root.findViewById(R.id.root_layout);
        this.subtitleText = root.findViewById(R.id.subtitleText);
        this.actionText = root.findViewById(R.id.action_text);
        this.iconImage = root.findViewById(R.id.icon_image);
        this.descriptionText = root.findViewById(R.id.descriptionText);
        this.titleText = root.findViewById(R.id.titleText);
        this.closeButton = root.findViewById(R.id.close_button);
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
