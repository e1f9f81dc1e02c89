package app;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the feature status row: a title and a description over a background that shows
 * whether the feature is on. FeatureStatusBindingImpl fills it.
 */
public abstract class FeatureStatusBinding extends ViewDataBinding {
    public final TextView featureTitle;
    public final TextView featureDescription;

    @Bindable
    protected Boolean mFeatureEnabled;

    protected FeatureStatusBinding(Object bindingComponent, View root, TextView featureTitle, TextView featureDescription) {
        super(bindingComponent, root, 0);
        this.featureTitle = featureTitle;
        this.featureDescription = featureDescription;
    }

    public abstract void setFeatureEnabled(Boolean featureEnabled);

    public Boolean getFeatureEnabled() {
        return mFeatureEnabled;
    }
}
