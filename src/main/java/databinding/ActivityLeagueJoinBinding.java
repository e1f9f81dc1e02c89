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
 * Binding of layout/activity_league_join: one field per view with an id. The layout binds no variables.
 */
public class ActivityLeagueJoinBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final ToolbarTitleViews toolbarLayout;
    @NonNull
    public final android.view.View nextButton;
    @NonNull
    public final android.widget.TextView nextButtonText;

    public ActivityLeagueJoinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.toolbarLayout = new ToolbarTitleViews(root.findViewById(R.id.toolbar_layout));
        this.nextButton = root.findViewById(R.id.next_button);
        this.nextButtonText = root.findViewById(R.id.next_button_text);
    }

    @NonNull
    public static ActivityLeagueJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeagueJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityLeagueJoinBinding>inflateInternal(inflater, R.layout.activity_league_join, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityLeagueJoinBinding bind(@NonNull View view) {
        return (ActivityLeagueJoinBinding) ViewDataBinding.bind(null, view, R.layout.activity_league_join);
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
