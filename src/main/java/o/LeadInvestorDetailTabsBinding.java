package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel;

/**
 * Abstract data binding base of LeadInvestorDetailTabsBindingImpl (the lead investor detail layout
 * with tabs): the views the layout binds by id and by tag, in the order the Impl passes them, and
 * the UiState it binds.
 */
public abstract class LeadInvestorDetailTabsBinding extends ViewDataBinding {

    public final android.widget.TextView label9;
    public final LinearLayout layout4;
    public final LinearLayout layout5;
    public final LinearLayout layout6;
    public final LinearLayout layout7;
    public final LinearLayout layout8;
    public final LinearLayout layout9;
    public final View divider1;
    public final android.widget.TextView secondNameText;
    public final AppCompatImageView help;
    public final android.widget.TextView thirdNameText;
    public final android.widget.TextView firstNameText;
    public final android.widget.TextView leftHeader1;
    public final android.widget.TextView leftHeader2;
    public final android.widget.TextView leftHeader3;
    public final TabLayout tabs;
    public final RelativeLayout toggle;
    public final android.widget.TextView topHeader1;
    public final android.widget.TextView headerText;
    public final android.widget.TextView topHeader3;
    public final View bottomDivider;

    @Bindable
    protected LeadInvestorDetailViewModel.UiState uiState;

    protected LeadInvestorDetailTabsBinding(Object bindingComponent, View root, android.widget.TextView label9,
            LinearLayout layout4, LinearLayout layout5, LinearLayout layout6, LinearLayout layout7,
            LinearLayout layout8, LinearLayout layout9, View divider1, android.widget.TextView secondNameText,
            AppCompatImageView help, android.widget.TextView thirdNameText, android.widget.TextView firstNameText,
            android.widget.TextView leftHeader1, android.widget.TextView leftHeader2,
            android.widget.TextView leftHeader3, TabLayout tabs, RelativeLayout toggle,
            android.widget.TextView topHeader1, android.widget.TextView headerText,
            android.widget.TextView topHeader3, View bottomDivider) {
        super(bindingComponent, root, 0);
        this.label9 = label9;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.layout8 = layout8;
        this.layout9 = layout9;
        this.divider1 = divider1;
        this.secondNameText = secondNameText;
        this.help = help;
        this.thirdNameText = thirdNameText;
        this.firstNameText = firstNameText;
        this.leftHeader1 = leftHeader1;
        this.leftHeader2 = leftHeader2;
        this.leftHeader3 = leftHeader3;
        this.tabs = tabs;
        this.toggle = toggle;
        this.topHeader1 = topHeader1;
        this.headerText = headerText;
        this.topHeader3 = topHeader3;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setViewModel(LeadInvestorDetailViewModel.UiState uiState);
}
