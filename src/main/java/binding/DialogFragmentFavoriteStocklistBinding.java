package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/dialog_fragment_favorite_stocklist: one field per view with an id. The layout binds no variables.
 */
public class DialogFragmentFavoriteStocklistBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout designBottomSheet;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public DialogFragmentFavoriteStocklistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.designBottomSheet = root.findViewById(R.id.design_bottom_sheet);
        this.titleText = root.findViewById(R.id.title_text);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    @NonNull
    public static DialogFragmentFavoriteStocklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentFavoriteStocklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogFragmentFavoriteStocklistBinding>inflateInternal(inflater, R.layout.dialog_fragment_favorite_stocklist, root, attachToRoot, null);
    }

    @NonNull
    public static DialogFragmentFavoriteStocklistBinding bind(@NonNull View view) {
        return (DialogFragmentFavoriteStocklistBinding) ViewDataBinding.bind(null, view, R.layout.dialog_fragment_favorite_stocklist);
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
