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
 * Binding of layout/activity_plus_friend_scheme: one field per view with an id. The layout binds no variables.
 */
public class ActivityPlusFriendSchemeBinding extends ViewDataBinding {
    public ActivityPlusFriendSchemeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static ActivityPlusFriendSchemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlusFriendSchemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityPlusFriendSchemeBinding>inflateInternal(inflater, R.layout.activity_plus_friend_scheme, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityPlusFriendSchemeBinding bind(@NonNull View view) {
        return (ActivityPlusFriendSchemeBinding) ViewDataBinding.bind(null, view, R.layout.activity_plus_friend_scheme);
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
