package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of SettingsRowBinding: holds the views and included bindings the layout binds by id and
 * the variables that SettingsRowBinding sets.
 */
public abstract class BaseSettingsBinding extends ViewDataBinding {

    public final LinearLayout footerLayout;
    public final android.widget.TextView footerButtonText;
    public final LinearLayout footerButtonLayout;
    public final android.widget.TextView summaryDescription;
    public final DetailBinding detailInclude;
    public final LinearLayout detailLayout;
    public final android.widget.TextView headerTitle;
    public final FrameLayout headerContainer;
    public final LinearLayout secondSection;
    public final LinearLayout firstSection;
    public final android.widget.TextView secondSectionNote;
    public final android.widget.TextView secondSectionTopValue;
    public final LinearLayout secondSectionTopRow;
    public final android.widget.TextView secondSectionTopLabel;
    public final android.widget.TextView secondSectionBottomValue;
    public final LinearLayout secondSectionBottomRow;
    public final android.widget.TextView secondSectionBottomLabel;
    public final android.widget.TextView summaryValue;
    public final android.widget.TextView summaryLabel;
    public final android.widget.TextView firstSectionTopValue;
    public final LinearLayout firstSectionTopRow;
    public final android.widget.TextView firstSectionTopLabel;
    public final android.widget.TextView firstSectionBottomValue;
    public final LinearLayout firstSectionBottomRow;
    public final android.widget.TextView firstSectionBottomLabel;
    public final LinearLayout summaryLayout;
    public final View headerDivider;

    protected BaseSettingsBinding(DataBindingComponent bindingComponent, View rootView, LinearLayout footerLayout, android.widget.TextView footerButtonText, LinearLayout footerButtonLayout, android.widget.TextView summaryDescription, DetailBinding detailInclude, LinearLayout detailLayout, android.widget.TextView headerTitle, FrameLayout headerContainer, LinearLayout secondSection, LinearLayout firstSection, android.widget.TextView secondSectionNote, android.widget.TextView secondSectionTopValue, LinearLayout secondSectionTopRow, android.widget.TextView secondSectionTopLabel, android.widget.TextView secondSectionBottomValue, LinearLayout secondSectionBottomRow, android.widget.TextView secondSectionBottomLabel, android.widget.TextView summaryValue, android.widget.TextView summaryLabel, android.widget.TextView firstSectionTopValue, LinearLayout firstSectionTopRow, android.widget.TextView firstSectionTopLabel, android.widget.TextView firstSectionBottomValue, LinearLayout firstSectionBottomRow, android.widget.TextView firstSectionBottomLabel, LinearLayout summaryLayout, View headerDivider) {
        super(bindingComponent, rootView, 0);
        this.footerLayout = footerLayout;
        this.footerButtonText = footerButtonText;
        this.footerButtonLayout = footerButtonLayout;
        this.summaryDescription = summaryDescription;
        this.detailInclude = detailInclude;
        this.detailLayout = detailLayout;
        this.headerTitle = headerTitle;
        this.headerContainer = headerContainer;
        this.secondSection = secondSection;
        this.firstSection = firstSection;
        this.secondSectionNote = secondSectionNote;
        this.secondSectionTopValue = secondSectionTopValue;
        this.secondSectionTopRow = secondSectionTopRow;
        this.secondSectionTopLabel = secondSectionTopLabel;
        this.secondSectionBottomValue = secondSectionBottomValue;
        this.secondSectionBottomRow = secondSectionBottomRow;
        this.secondSectionBottomLabel = secondSectionBottomLabel;
        this.summaryValue = summaryValue;
        this.summaryLabel = summaryLabel;
        this.firstSectionTopValue = firstSectionTopValue;
        this.firstSectionTopRow = firstSectionTopRow;
        this.firstSectionTopLabel = firstSectionTopLabel;
        this.firstSectionBottomValue = firstSectionBottomValue;
        this.firstSectionBottomRow = firstSectionBottomRow;
        this.firstSectionBottomLabel = firstSectionBottomLabel;
        this.summaryLayout = summaryLayout;
        this.headerDivider = headerDivider;
    }
}
