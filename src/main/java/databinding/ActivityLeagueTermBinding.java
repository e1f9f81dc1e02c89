package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import binding.ToolbarTitleWithBottomLineBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/activity_league_term: one field per view with an id. The layout binds no variables.
 */
public class ActivityLeagueTermBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView activityLeagueTermTxt;
    /** The terms text under the screen's name, and the included bar (also as its content). */
    @NonNull
    public final android.widget.TextView termsView;
    public final ToolbarTitleWithBottomLineBinding toolbar;
    public final ToolbarTitleWithBottomLineBinding content;

    public ActivityLeagueTermBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.activityLeagueTermTxt = root.findViewById(R.id.activity_league_term_txt);
        this.termsView = this.activityLeagueTermTxt;
        View bar = root.findViewWithTag("layout/toolbar_title_with_bottom_line_0");
        this.toolbar = bar == null ? null : ToolbarTitleWithBottomLineBinding.bind(bar);
        this.content = this.toolbar;
    }

    /** The binding whose views were mapped already: the terms text and the included bar. */
    protected ActivityLeagueTermBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            android.widget.TextView termsView, ToolbarTitleWithBottomLineBinding toolbar) {
        super(bindingComponent, root, 1);
        this.activityLeagueTermTxt = termsView;
        this.termsView = termsView;
        this.toolbar = toolbar;
        this.content = toolbar;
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
