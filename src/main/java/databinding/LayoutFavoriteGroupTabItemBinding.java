package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/layout_favorite_group_tab_item: one field per view with an id. The layout binds no variables.
 */
public class LayoutFavoriteGroupTabItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textView;

    public LayoutFavoriteGroupTabItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.imageView = root.findViewById(R.id.imageView);
        this.textView = root.findViewById(R.id.textView);
    }

    @NonNull
    public static LayoutFavoriteGroupTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFavoriteGroupTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutFavoriteGroupTabItemBinding>inflateInternal(inflater, R.layout.layout_favorite_group_tab_item, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutFavoriteGroupTabItemBinding bind(@NonNull View view) {
        return (LayoutFavoriteGroupTabItemBinding) ViewDataBinding.bind(null, view, R.layout.layout_favorite_group_tab_item);
    }

    @Override
    public void invalidateAll() {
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
