package app;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Views and variables of the layout that ChartSettingsBinding binds; ChartSettingsBinding fills the fields.
 */
public abstract class BaseChartSettingsBinding extends ViewDataBinding {
    public final LinearLayout optionOne;
    public final LinearLayout optionsLayout;
    public final LinearLayout optionTwo;
    public final LinearLayout optionThree;
    public final FragmentContainerView fragmentContainer;
    public final IncludedSettingsBinding mIncludedBinding;
    protected Boolean mShowOptions;
    protected Boolean mShowExtraOptions;

    protected BaseChartSettingsBinding(Object bindingComponent, View root, LinearLayout optionOne, LinearLayout optionsLayout, LinearLayout optionTwo, LinearLayout optionThree, FragmentContainerView fragmentContainer, IncludedSettingsBinding mIncludedBinding) {
        super(bindingComponent, root, 1);
        this.optionOne = optionOne;
        this.optionsLayout = optionsLayout;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.fragmentContainer = fragmentContainer;
        this.mIncludedBinding = mIncludedBinding;
    }

    public abstract void setShowOptions(Boolean showOptions);

    public abstract void setShowExtraOptions(Boolean showExtraOptions);
}
