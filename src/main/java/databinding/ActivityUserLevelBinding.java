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
 * Binding of layout/activity_user_level: one field per view with an id. The layout binds no variables.
 */
public class ActivityUserLevelBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final android.widget.TextView information;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.FrameLayout bottomButton;

    @NonNull
    public final android.widget.TextView titleView;

    /** The screen's view model (the layout's viewModel variable); the layout reads nothing from it yet. */
    @Nullable
    protected androidx.lifecycle.ViewModel mViewModel;

    public ActivityUserLevelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.title = root.findViewById(R.id.title);
        this.information = root.findViewById(R.id.information);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.bottomButton = root.findViewById(R.id.bottom_button);
        this.titleView = root.findViewById(R.id.title_view);
    }

    @NonNull
    public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityUserLevelBinding>inflateInternal(inflater, R.layout.activity_user_level, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityUserLevelBinding bind(@NonNull View view) {
        return (ActivityUserLevelBinding) ViewDataBinding.bind(null, view, R.layout.activity_user_level);
    }

    public void setViewModel(@Nullable androidx.lifecycle.ViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public androidx.lifecycle.ViewModel getViewModel() {
        return mViewModel;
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
