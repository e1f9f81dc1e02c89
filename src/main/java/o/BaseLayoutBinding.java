package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import binding.LayoutUserLevelInfoBenefitBinding;
import binding.LayoutUserLevelInfoGraphBinding;
import binding.LayoutUserLevelInfoRequirementBinding;
import binding.LayoutUserLevelInfoVerificationBinding;

/**
 * Base of the user level info binding: the included graph, benefit, requirement and verification
 * layouts (its four observed local fields) and the title.
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {
    public final LayoutUserLevelInfoBenefitBinding layoutBenefit;
    public final LayoutUserLevelInfoGraphBinding layoutGraph;
    public final LayoutUserLevelInfoRequirementBinding layoutRequirement;
    public final TextView title;
    public final LayoutUserLevelInfoVerificationBinding layoutVerification;

    protected BaseLayoutBinding(Object bindingComponent, View root,
            LayoutUserLevelInfoBenefitBinding layoutBenefit,
            LayoutUserLevelInfoGraphBinding layoutGraph,
            LayoutUserLevelInfoRequirementBinding layoutRequirement, TextView title,
            LayoutUserLevelInfoVerificationBinding layoutVerification) {
        super(bindingComponent, root, 4);
        this.layoutBenefit = layoutBenefit;
        this.layoutGraph = layoutGraph;
        this.layoutRequirement = layoutRequirement;
        this.title = title;
        this.layoutVerification = layoutVerification;
    }
}
