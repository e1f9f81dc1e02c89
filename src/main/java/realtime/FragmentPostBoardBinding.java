package realtime;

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
 * Binding of layout/fragment_post_board: one field per view with an id. The layout binds no variables.
 */
public class FragmentPostBoardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout fragmentContainerWeb;

    public FragmentPostBoardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.fragmentContainerWeb = root.findViewById(R.id.fragment_container_web);
    }

    @NonNull
    public static FragmentPostBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPostBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPostBoardBinding>inflateInternal(inflater, R.layout.fragment_post_board, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentPostBoardBinding bind(@NonNull View view) {
        return (FragmentPostBoardBinding) ViewDataBinding.bind(null, view, R.layout.fragment_post_board);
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
