package databinding;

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
 * Binding of layout/activity_ai_finder_filter that the app's mapper creates: it finds the views of ActivityAiFinderFilterBinding
 * by their ids. The layout binds no variables.
 */
public class ActivityAiFinderFilterBinding extends app.ActivityAiFinderFilterBinding {

    public ActivityAiFinderFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds no views for the step indicator, the hint, the step container and the
        // step label; those fields stay null.
        super(bindingComponent, root,
                (android.widget.TextView) root.findViewById(R.id.title),
                (android.widget.TextView) root.findViewById(R.id.subtitle),
                (app.StepIndicatorView) null,
                (android.widget.TextView) root.findViewById(R.id.label),
                (android.widget.TextView) root.findViewById(R.id.value),
                (android.widget.TextView) root.findViewById(R.id.action),
                (android.widget.TextView) null,
                (app.StepContainerView) null,
                (androidx.appcompat.widget.Toolbar) root.findViewById(R.id.toolbar),
                (androidx.appcompat.widget.AppCompatTextView) null);
        this.titleView = root.findViewById(R.id.title_view);
        this.ratingGroup = app.LayoutAiFinderFilterRatingGroupBinding.bind(root.findViewById(R.id.rating_group));
        this.applyButton = root.findViewById(R.id.apply_button);
        setRootTag(root);
    }

    /** Set when the view model changes or everything is invalidated; cleared by a rebind. */
    private boolean dirty = true;

    @Override
    public void setViewModel(@Nullable com.torlavia.stockplus.view.activity.detail.AIFinderFilterViewModel value) {
        this.viewModel = value;
        dirty = true;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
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
        dirty = false;
        com.torlavia.stockplus.view.activity.detail.AIFinderFilterViewModel model = this.viewModel;
        if (model == null) {
            return;
        }
        // The screen's title from the filter type the view model shows.
        if (titleView != null) {
            titleView.setText(model.getTitle().getValue());
        }
    }
}
