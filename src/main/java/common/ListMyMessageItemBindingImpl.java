package common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/list_my_message_item that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ListMyMessageItemBindingImpl extends ViewDataBinding {
    @Nullable
    public final android.widget.ImageView image;
    @Nullable
    public final android.widget.RelativeLayout layout;
    @Nullable
    public final android.widget.FrameLayout frame;

    public ListMyMessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.image = root.findViewById(R.id.image);
        this.layout = root.findViewById(R.id.layout);
        this.frame = root.findViewById(R.id.frame);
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
