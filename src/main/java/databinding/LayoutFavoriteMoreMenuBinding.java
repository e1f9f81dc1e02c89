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
 * Binding of layout/layout_favorite_more_menu: one field per view with an id. The layout binds no variables.
 */
public class LayoutFavoriteMoreMenuBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout topMenu;
    @NonNull
    public final android.widget.LinearLayout bottomMenu;

    public LayoutFavoriteMoreMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.topMenu = root.findViewById(R.id.top_menu);
        this.bottomMenu = root.findViewById(R.id.bottom_menu);
    }

    @NonNull
    public static LayoutFavoriteMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFavoriteMoreMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutFavoriteMoreMenuBinding>inflateInternal(inflater, R.layout.layout_favorite_more_menu, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutFavoriteMoreMenuBinding bind(@NonNull View view) {
        return (LayoutFavoriteMoreMenuBinding) ViewDataBinding.bind(null, view, R.layout.layout_favorite_more_menu);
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
