package app;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import java.lang.reflect.Method;
import o.DecodeState;

/**
 * Views and variables of the layout that FormLayoutBindingImpl binds; FormLayoutBindingImpl fills the fields.
 */
public abstract class FormLayoutBinding extends ViewDataBinding {
    public final IncludedLayoutBinding defaultView;
    public final Button primaryOptionsView;
    public final CustomFieldView defaultLabel;
    public final RadioButton radioButtonFirst;
    public final RadioGroup radioGroup;
    public final RadioButton radioButtonSecond;
    public final CheckBox checkBox;
    public final CheckBox fullInstructionView;
    public final LinearLayout footerLayout;
    public final LinearLayout statusText;
    public final android.widget.TextView activeSecondaryView;
    public final android.widget.TextView labelFirst;
    public final LinearLayout fullInstructionLabel;
    public final CustomItemView itemViewFirst;
    public final CustomItemView alternateView;
    public final CustomItemView itemViewSecond;
    public final Button alternateLabel;
    public final Button defaultHint;
    public final Button detailsTitleText;
    public final CustomFieldView fieldView;
    public final android.widget.TextView detailsView;
    public final LinearLayout optionsLayout;
    public final android.widget.TextView detailsLabel;
    public final android.widget.TextView includedLayout;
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

    protected FormLayoutBinding(Object bindingComponent, View root, IncludedLayoutBinding defaultView, Button primaryOptionsView, CustomFieldView defaultLabel, RadioButton radioButtonFirst, RadioGroup radioGroup, RadioButton radioButtonSecond, CheckBox checkBox, CheckBox fullInstructionView, LinearLayout footerLayout, LinearLayout statusText, android.widget.TextView activeSecondaryView, android.widget.TextView labelFirst, LinearLayout fullInstructionLabel, CustomItemView itemViewFirst, CustomItemView alternateView, CustomItemView itemViewSecond, Button alternateLabel, Button defaultHint, Button detailsTitleText, CustomFieldView fieldView, android.widget.TextView detailsView, LinearLayout optionsLayout, android.widget.TextView detailsLabel, android.widget.TextView includedLayout, android.widget.TextView labelSecond, android.widget.TextView labelFifth, android.widget.TextView labelThird, android.widget.TextView labelSixth, android.widget.TextView labelSeventh, android.widget.TextView labelEighth, android.widget.TextView labelFourth) {
        super(bindingComponent, root, 0);
        this.defaultView = defaultView;
        this.primaryOptionsView = primaryOptionsView;
        this.defaultLabel = defaultLabel;
        this.radioButtonFirst = radioButtonFirst;
        this.radioGroup = radioGroup;
        this.radioButtonSecond = radioButtonSecond;
        this.checkBox = checkBox;
        this.fullInstructionView = fullInstructionView;
        this.footerLayout = footerLayout;
        this.statusText = statusText;
        this.activeSecondaryView = activeSecondaryView;
        this.labelFirst = labelFirst;
        this.fullInstructionLabel = fullInstructionLabel;
        this.itemViewFirst = itemViewFirst;
        this.alternateView = alternateView;
        this.itemViewSecond = itemViewSecond;
        this.alternateLabel = alternateLabel;
        this.defaultHint = defaultHint;
        this.detailsTitleText = detailsTitleText;
        this.fieldView = fieldView;
        this.detailsView = detailsView;
        this.optionsLayout = optionsLayout;
        this.detailsLabel = detailsLabel;
        this.includedLayout = includedLayout;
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
