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
 * Binding of layout/layout_lock_screen_bottom_navigation, the one the mapper builds for the callers'
 * base (o.LockScreenBottomNavigationBinding): its views looked up by id. The layout binds no variables.
 */
public class LayoutLockScreenBottomNavigationBinding extends o.LockScreenBottomNavigationBinding {

    public LayoutLockScreenBottomNavigationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, root.findViewById(R.id.first_image), root.findViewById(R.id.second_image),
                root.findViewById(R.id.third_image), root.findViewById(R.id.root_layout), root.findViewById(R.id.guideline),
                root.findViewById(R.id.fourth_image), root.findViewById(R.id.fifth_image));
    }

    @NonNull
    public static LayoutLockScreenBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLockScreenBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutLockScreenBottomNavigationBinding>inflateInternal(inflater, R.layout.layout_lock_screen_bottom_navigation, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutLockScreenBottomNavigationBinding bind(@NonNull View view) {
        return (LayoutLockScreenBottomNavigationBinding) ViewDataBinding.bind(null, view, R.layout.layout_lock_screen_bottom_navigation);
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
