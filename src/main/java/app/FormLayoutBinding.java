package app;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.databinding.ViewDataBinding;
import o.IncludedLayoutBinding;

/**
 * Views and variables of the layout that FormLayoutBindingImpl binds; FormLayoutBindingImpl fills the fields.
 */
public abstract class FormLayoutBinding extends ViewDataBinding {
    public final IncludedLayoutBinding includedLayout;
    public final Button defaultView;
    public final CustomFieldView primaryOptionsView;
    public final RadioButton radioButtonFirst;
    public final RadioGroup radioGroup;
    public final RadioButton radioButtonSecond;
    public final CheckBox checkBox;
    public final CheckBox defaultLabel;
    public final LinearLayout footerLayout;
    public final LinearLayout fullInstructionView;
    public final android.widget.TextView statusText;
    public final android.widget.TextView labelFirst;
    public final LinearLayout activeSecondaryView;
    public final CustomItemView itemViewFirst;
    public final CustomItemView fullInstructionLabel;
    public final CustomItemView itemViewSecond;
    public final Button alternateView;
    public final Button alternateLabel;
    public final Button defaultHint;
    public final CustomFieldView fieldView;
    public final android.widget.TextView detailsTitleText;
    public final LinearLayout optionsLayout;
    public final android.widget.TextView detailsView;
    public final android.widget.TextView detailsLabel;
    public final android.widget.TextView labelSecond;
    public final android.widget.TextView labelFifth;
    public final android.widget.TextView labelThird;
    public final android.widget.TextView labelSixth;
    public final android.widget.TextView labelSeventh;
    public final android.widget.TextView labelEighth;
    public final android.widget.TextView labelFourth;
    protected Boolean showPrimaryOptions;
    protected Boolean showDetails;
    protected Boolean showAlternate;
    protected Boolean isActive;
    protected Boolean showExtraSection;
    protected Boolean showMiniInstruction;

    protected FormLayoutBinding(Object bindingComponent, View root, IncludedLayoutBinding includedLayout, Button defaultView, CustomFieldView primaryOptionsView, RadioButton radioButtonFirst, RadioGroup radioGroup, RadioButton radioButtonSecond, CheckBox checkBox, CheckBox defaultLabel, LinearLayout footerLayout, LinearLayout fullInstructionView, android.widget.TextView statusText, android.widget.TextView labelFirst, LinearLayout activeSecondaryView, CustomItemView itemViewFirst, CustomItemView fullInstructionLabel, CustomItemView itemViewSecond, Button alternateView, Button alternateLabel, Button defaultHint, CustomFieldView fieldView, android.widget.TextView detailsTitleText, LinearLayout optionsLayout, android.widget.TextView detailsView, android.widget.TextView detailsLabel, android.widget.TextView labelSecond, android.widget.TextView labelFifth, android.widget.TextView labelThird, android.widget.TextView labelSixth, android.widget.TextView labelSeventh, android.widget.TextView labelEighth, android.widget.TextView labelFourth) {
        super(bindingComponent, root, 1);
        this.includedLayout = includedLayout;
        this.defaultView = defaultView;
        this.primaryOptionsView = primaryOptionsView;
        this.radioButtonFirst = radioButtonFirst;
        this.radioGroup = radioGroup;
        this.radioButtonSecond = radioButtonSecond;
        this.checkBox = checkBox;
        this.defaultLabel = defaultLabel;
        this.footerLayout = footerLayout;
        this.fullInstructionView = fullInstructionView;
        this.statusText = statusText;
        this.labelFirst = labelFirst;
        this.activeSecondaryView = activeSecondaryView;
        this.itemViewFirst = itemViewFirst;
        this.fullInstructionLabel = fullInstructionLabel;
        this.itemViewSecond = itemViewSecond;
        this.alternateView = alternateView;
        this.alternateLabel = alternateLabel;
        this.defaultHint = defaultHint;
        this.fieldView = fieldView;
        this.detailsTitleText = detailsTitleText;
        this.optionsLayout = optionsLayout;
        this.detailsView = detailsView;
        this.detailsLabel = detailsLabel;
        this.labelSecond = labelSecond;
        this.labelFifth = labelFifth;
        this.labelThird = labelThird;
        this.labelSixth = labelSixth;
        this.labelSeventh = labelSeventh;
        this.labelEighth = labelEighth;
        this.labelFourth = labelFourth;
    }

    public abstract void setShowPrimaryOptions(Boolean showPrimaryOptions);

    public abstract void setShowDetails(Boolean showDetails);

    public abstract void setShowAlternate(Boolean showAlternate);

    public abstract void setIsActive(Boolean isActive);

    public abstract void setShowExtraSection(Boolean showExtraSection);

    public abstract void setShowMiniInstruction(Boolean showMiniInstruction);
}
