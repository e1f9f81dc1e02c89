package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link DetailSummaryBinding} binds, one field per view with an id.
 */
public abstract class DetailSummaryTabsBinding extends ViewDataBinding {
    public final LinearLayout containerDetailContent;
    public final TextView textDetailAnalytics;
    public final TextView textDetailRelease;
    public final TextView textDetailSummary;

    protected DetailSummaryTabsBinding(Object bindingComponent, View _root, LinearLayout containerDetailContent, TextView textDetailAnalytics, TextView textDetailRelease, TextView textDetailSummary) {
        super(bindingComponent, _root, 0);
        this.containerDetailContent = containerDetailContent;
        this.textDetailAnalytics = textDetailAnalytics;
        this.textDetailRelease = textDetailRelease;
        this.textDetailSummary = textDetailSummary;
    }
}
