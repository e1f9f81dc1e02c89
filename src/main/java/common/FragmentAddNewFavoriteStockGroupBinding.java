package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_add_new_favorite_stock_group (the add-group page at the end of the
 * favourite tabs): one field per view with an id. The layout binds no variables.
 */
public class FragmentAddNewFavoriteStockGroupBinding extends ViewDataBinding {
    @NonNull
    public final View newGroupButton;
    @NonNull
    public final View holdingAddButton;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final View previewLayout;

    public FragmentAddNewFavoriteStockGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.newGroupButton = root.findViewById(R.id.newGroupButton);
        this.holdingAddButton = root.findViewById(R.id.holdingAddButton);
        this.messageView = root.findViewById(R.id.messageView);
        this.previewLayout = root.findViewById(R.id.previewLayout);
    }

    @NonNull
    public static FragmentAddNewFavoriteStockGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAddNewFavoriteStockGroupBinding>inflateInternal(inflater, R.layout.fragment_add_new_favorite_stock_group, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentAddNewFavoriteStockGroupBinding bind(@NonNull View view) {
        return (FragmentAddNewFavoriteStockGroupBinding) ViewDataBinding.bind(null, view, R.layout.fragment_add_new_favorite_stock_group);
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
