/*
 * Abstract data-binding class holding the views of a user-level information layout: two dividers,
 * eight text views and a bindable view model. The constructor stores each view in its own final
 * field. The view model field is not set anywhere in this class.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.userlevel.UserLevelInformationViewModel;

public abstract class UserLevelInformationBinding extends ViewDataBinding {
    public final View headerDivider;
    @Bindable
    protected UserLevelInformationViewModel viewModel;
    public final TextView benefitText;
    public final TextView benefitTitleText;
    public final TextView titleText;
    public final View footerDivider;
    public final TextView levelNameText;
    public final TextView conditionTitleText;
    public final TextView noticeText;
    public final TextView levelDescriptionText;
    public final TextView conditionText;

    protected UserLevelInformationBinding(Object bindingComponent, View root, View headerDivider, View footerDivider, TextView titleText, TextView levelNameText, TextView levelDescriptionText, TextView conditionTitleText, TextView conditionText, TextView benefitTitleText, TextView benefitText, TextView noticeText) {
        // The third argument is the count of local observable fields, and zero means this binding
        // observes none directly.
        super(bindingComponent, root, 0);
        this.headerDivider = headerDivider;
        this.footerDivider = footerDivider;
        this.titleText = titleText;
        this.levelNameText = levelNameText;
        this.levelDescriptionText = levelDescriptionText;
        this.conditionTitleText = conditionTitleText;
        this.conditionText = conditionText;
        this.benefitTitleText = benefitTitleText;
        this.benefitText = benefitText;
        this.noticeText = noticeText;
    }
}
