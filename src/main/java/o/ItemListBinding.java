package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/item_list_view (the reservation-order list): the filter toggle, the list and the
 * action button; hasSelection enables the button.
 */
public class ItemListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat toggle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.Button actionButton;

    /** Whether a row is selected: the action button works only then. */
    private boolean hasSelection;

    public ItemListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.toggle = root.findViewById(R.id.toggle);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.actionButton = root.findViewById(R.id.action_button);
    }

    @NonNull
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemListBinding>inflateInternal(inflater, R.layout.item_list_view, root, attachToRoot, null);
    }

    @NonNull
    public static ItemListBinding bind(@NonNull View view) {
        return (ItemListBinding) ViewDataBinding.bind(null, view, R.layout.item_list_view);
    }

    public void setHasSelection(boolean hasSelection) {
        this.hasSelection = hasSelection;
        this.actionButton.setEnabled(hasSelection);
    }

    public boolean getHasSelection() {
        return hasSelection;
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
