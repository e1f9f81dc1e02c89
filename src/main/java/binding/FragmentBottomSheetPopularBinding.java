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
 * Binding of layout/fragment_bottom_sheet_popular: one field per view with an id. The layout binds no variables.
 */
public class FragmentBottomSheetPopularBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.Button actionButton;

    @NonNull
    public final android.view.View bottomDivider;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.view.View topDivider;

    public FragmentBottomSheetPopularBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.titleText);
        this.actionButton = root.findViewById(R.id.action_button);
        this.bottomDivider = root.findViewById(R.id.bottom_divider);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.topDivider = root.findViewById(R.id.top_divider);
    }

    @NonNull
    public static FragmentBottomSheetPopularBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBottomSheetPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentBottomSheetPopularBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_popular, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentBottomSheetPopularBinding bind(@NonNull View view) {
        return (FragmentBottomSheetPopularBinding) ViewDataBinding.bind(null, view, R.layout.fragment_bottom_sheet_popular);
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
