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
 * Binding of layout/dialog_league_join_finish: one field per view with an id. The layout binds no variables.
 */
public class DialogLeagueJoinFinishBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View confirmButton;

    public DialogLeagueJoinFinishBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.confirmButton = root.findViewById(R.id.confirm_button);
    }

    @NonNull
    public static DialogLeagueJoinFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLeagueJoinFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogLeagueJoinFinishBinding>inflateInternal(inflater, R.layout.dialog_league_join_finish, root, attachToRoot, null);
    }

    @NonNull
    public static DialogLeagueJoinFinishBinding bind(@NonNull View view) {
        return (DialogLeagueJoinFinishBinding) ViewDataBinding.bind(null, view, R.layout.dialog_league_join_finish);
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
