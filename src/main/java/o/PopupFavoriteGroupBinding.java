package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/popup_favorite_group (the favourite asset's menu popup): its menu list. The
 * layout binds no variables.
 */
public class PopupFavoriteGroupBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public PopupFavoriteGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    /** Inflates the popup's layout, not attached to a parent (the popup takes it as its content view). */
    @NonNull
    public static PopupFavoriteGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return new PopupFavoriteGroupBinding(null, inflater.inflate(R.layout.popup_favorite_group, null, false));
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
