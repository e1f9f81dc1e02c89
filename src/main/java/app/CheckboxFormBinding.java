package app;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Views and variables of the layout that CheckboxFormBindingImpl binds; CheckboxFormBindingImpl fills the fields.
 */
public abstract class CheckboxFormBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    public final SecondaryIncludeBinding secondaryInclude;
    public final android.widget.TextView firstOptionLabel;
    public final LinearLayout firstOptionRow;
    public final LinearLayout firstOptionLayout;
    public final Button readOnlyButton;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final android.widget.TextView secondOptionLabel;
    public final LinearLayout secondOptionRow;
    public final LinearLayout secondOptionLayout;
    public final Button editableButton;
    public final FragmentContainerView fragmentContainer;
    public final PrimaryIncludeBinding primaryInclude;
    protected String firstLabel;
    protected boolean firstChecked;
    protected boolean secondChecked;
    protected String secondLabel;
    protected boolean readOnly;

    protected CheckboxFormBinding(Object bindingComponent, View root, android.widget.TextView titleText, SecondaryIncludeBinding secondaryInclude, android.widget.TextView firstOptionLabel, LinearLayout firstOptionRow, LinearLayout firstOptionLayout, Button readOnlyButton, CheckBox firstCheckBox, CheckBox secondCheckBox, android.widget.TextView secondOptionLabel, LinearLayout secondOptionRow, LinearLayout secondOptionLayout, Button editableButton, FragmentContainerView fragmentContainer, PrimaryIncludeBinding primaryInclude) {
        super(bindingComponent, root, 2);
        this.titleText = titleText;
        this.secondaryInclude = secondaryInclude;
        this.firstOptionLabel = firstOptionLabel;
        this.firstOptionRow = firstOptionRow;
        this.firstOptionLayout = firstOptionLayout;
        this.readOnlyButton = readOnlyButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.secondOptionLabel = secondOptionLabel;
        this.secondOptionRow = secondOptionRow;
        this.secondOptionLayout = secondOptionLayout;
        this.editableButton = editableButton;
        this.fragmentContainer = fragmentContainer;
        this.primaryInclude = primaryInclude;
    }

    public abstract void setFirstLabel(String firstLabel);

    public abstract void setFirstChecked(boolean firstChecked);

    public abstract void setSecondLabel(String secondLabel);

    public abstract void setReadOnly(boolean readOnly);

    public abstract void setSecondChecked(boolean secondChecked);
}
