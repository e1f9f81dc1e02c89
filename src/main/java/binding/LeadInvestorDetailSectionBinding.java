/*
 * Base binding for a section layout that exposes an outer container and an inner section
 * container, both LinearLayouts, and registers zero observable fields with ViewDataBinding.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LeadInvestorDetailSectionBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final LinearLayout sectionContainer;

    protected LeadInvestorDetailSectionBinding(Object obj, View view, LinearLayout container, LinearLayout sectionContainer) {
        super(obj, view, 0);
        this.container = container;
        this.sectionContainer = sectionContainer;
    }
}
