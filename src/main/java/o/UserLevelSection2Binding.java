/*
 * Abstract holder for a section layout: four included SectionBinding sub-bindings, a title, icon
 * and description block, numbered texts, seven dividers and a root ConstraintLayout. Each included
 * section and the root are stored twice, once under a descriptive name and once as benefitBinding1
 * to 4 and benefitLayout. Code reading either set of names therefore gets the same objects.
 * inflate builds it from viewholder_user_level_section_2 through the default DataBindingComponent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UserLevelSection2Binding extends ViewDataBinding {
    public final View bottomDivider;
    public final SectionBinding benefitSection;
    public final View dividerFive;
    public final View dividerFour;
    public final View dividerOne;
    public final View dividerSeven;
    public final View dividerSix;
    public final View dividerThree;
    public final View dividerTwo;
    public final SectionBinding footerSection;
    public final ImageView iconImage;
    public final android.widget.TextView levelText;
    public final SectionBinding missionSection;
    public final android.widget.TextView nameText;
    public final ConstraintLayout rootLayout;
    public final SectionBinding rewardSection;
    public final android.widget.TextView text1;
    public final android.widget.TextView text2;
    public final android.widget.TextView text3;
    public final android.widget.TextView text4;
    public final android.widget.TextView text5;
    public final android.widget.TextView titleText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView descText;
    /** The same included sections and container, under the names the generated impl reads. */
    public final SectionBinding benefitBinding1, benefitBinding2, benefitBinding3, benefitBinding4;
    public final ConstraintLayout benefitLayout;

    /**
     * The four sections come first, then the header views, dividers, numbered texts, bottom
     * divider and root. Subclasses must keep this order.
     */
    protected UserLevelSection2Binding(Object bindingComponent, View view, SectionBinding benefitSection, SectionBinding missionSection, SectionBinding rewardSection, SectionBinding footerSection, android.widget.TextView titleText, ImageView iconImage, android.widget.TextView descText, android.widget.TextView levelText, android.widget.TextView nameText, android.widget.TextView valueText, View dividerOne, View dividerTwo, View dividerThree, View dividerFour, View dividerFive, View dividerSix, View dividerSeven, android.widget.TextView text1, android.widget.TextView text2, android.widget.TextView text3, android.widget.TextView text4, android.widget.TextView text5, View bottomDivider, ConstraintLayout rootLayout) {
        // Passes 4 as the count of observed local fields.
        super(bindingComponent, view, 4);
        this.benefitSection = benefitSection;
        this.missionSection = missionSection;
        this.rewardSection = rewardSection;
        this.footerSection = footerSection;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.descText = descText;
        this.levelText = levelText;
        this.nameText = nameText;
        this.valueText = valueText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.dividerSeven = dividerSeven;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.bottomDivider = bottomDivider;
        this.rootLayout = rootLayout;
        // These aliases receive the same references as the fields above, not copies.
        // benefitBinding2 is missionSection and benefitBinding4 is footerSection.
        this.benefitBinding1 = benefitSection;
        this.benefitBinding2 = missionSection;
        this.benefitBinding3 = rewardSection;
        this.benefitBinding4 = footerSection;
        this.benefitLayout = rootLayout;
    }

    public static UserLevelSection2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false, so viewGroup only supplies layout params and the caller must
        // add the root itself. The cast fails if the layout maps to a different binding class.
        return (UserLevelSection2Binding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_user_level_section_2, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
