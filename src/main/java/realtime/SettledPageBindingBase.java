package realtime;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import o.ItemRowView;

/**
 * Views and variables of the layout that SettledPageBinding binds; SettledPageBinding fills the fields.
 */
public abstract class SettledPageBindingBase extends ViewDataBinding {
    public final ImageView icon;
    public final TextView footerValueText;
    public final RelativeLayout footerLayout;
    public final TextView footerTitleText;
    public final Button actionButton;
    public final ItemRowView firstItemRow;
    public final SectionRowView sectionRow;
    public final LinearLayout contentLayout;
    public final ItemRowView trailingView;
    public final ItemRowView secondItemRow;
    public final TextView thirdValueText;
    public final TextView firstValueText;
    public final TextView fourthValueText;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView subtitleText;
    public final TextView secondValueText;
    protected Boolean collapsed;
    protected Boolean middleVisible;

    protected SettledPageBindingBase(Object bindingComponent, View root, ImageView icon, TextView footerValueText, RelativeLayout footerLayout, TextView footerTitleText, Button actionButton, ItemRowView firstItemRow, SectionRowView sectionRow, LinearLayout contentLayout, ItemRowView trailingView, ItemRowView secondItemRow, TextView thirdValueText, TextView firstValueText, TextView fourthValueText, TextView titleText, TextView descriptionText, TextView subtitleText, TextView secondValueText) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.footerValueText = footerValueText;
        this.footerLayout = footerLayout;
        this.footerTitleText = footerTitleText;
        this.actionButton = actionButton;
        this.firstItemRow = firstItemRow;
        this.sectionRow = sectionRow;
        this.contentLayout = contentLayout;
        this.trailingView = trailingView;
        this.secondItemRow = secondItemRow;
        this.thirdValueText = thirdValueText;
        this.firstValueText = firstValueText;
        this.fourthValueText = fourthValueText;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.secondValueText = secondValueText;
    }

    public abstract void setCollapsed(Boolean collapsed);

    public abstract void setMiddleVisible(Boolean middleVisible);
}
