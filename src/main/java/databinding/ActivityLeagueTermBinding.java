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
 * Binding of layout/activity_league_term: one field per view with an id. The layout binds no variables.
 */
public class ActivityLeagueTermBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView activityLeagueTermTxt;

    public ActivityLeagueTermBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.activityLeagueTermTxt = root.findViewById(R.id.activity_league_term_txt);
    }

    @NonNull
    public static ActivityLeagueTermBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeagueTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityLeagueTermBinding>inflateInternal(inflater, R.layout.activity_league_term, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityLeagueTermBinding bind(@NonNull View view) {
        return (ActivityLeagueTermBinding) ViewDataBinding.bind(null, view, R.layout.activity_league_term);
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
