package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/list_child_favorite_group_modify that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class FenvoZaKey7 extends ViewDataBinding {
    @Nullable
    public final android.widget.ImageView iconImage;
    @Nullable
    public final android.widget.ImageView deleteButton;
    @Nullable
    public final androidx.appcompat.widget.AppCompatCheckedTextView groupName;
    @Nullable
    public final android.widget.ImageView moveButton;

    public FenvoZaKey7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.iconImage = root.findViewById(R.id.icon_image);
        this.deleteButton = root.findViewById(R.id.delete_button);
        this.groupName = root.findViewById(R.id.group_name);
        this.moveButton = root.findViewById(R.id.move_button);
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
