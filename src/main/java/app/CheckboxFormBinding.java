package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import java.lang.reflect.Method;
import o.DecodeState;
import o.MethodCache;

/**
 * Views and variables of the layout that CheckboxFormBindingImpl binds; CheckboxFormBindingImpl fills the fields.
 */
public abstract class CheckboxFormBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    public final SecondaryIncludeBinding readOnlyButton;
    public final android.widget.TextView firstOptionLabel;
    public final LinearLayout firstOptionRow;
    public final LinearLayout firstOptionLayout;
    public final Button firstCheckBox;
    public final CheckBox secondCheckBox;
    public final CheckBox editableButton;
    public final android.widget.TextView secondOptionLabel;
    public final LinearLayout secondOptionRow;
    public final LinearLayout secondOptionLayout;
    public final Button secondaryInclude;
    public final FragmentContainerView fragmentContainer;
    public final PrimaryIncludeBinding primaryInclude;
    protected String firstLabel;
    protected boolean firstChecked;
    protected boolean secondChecked;
    protected String secondLabel;
    protected boolean readOnly;

    protected CheckboxFormBinding(Object bindingComponent, View root, android.widget.TextView titleText, SecondaryIncludeBinding readOnlyButton, android.widget.TextView firstOptionLabel, LinearLayout firstOptionRow, LinearLayout firstOptionLayout, Button firstCheckBox, CheckBox secondCheckBox, CheckBox editableButton, android.widget.TextView secondOptionLabel, LinearLayout secondOptionRow, LinearLayout secondOptionLayout, Button secondaryInclude, FragmentContainerView fragmentContainer, PrimaryIncludeBinding primaryInclude) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.readOnlyButton = readOnlyButton;
        this.firstOptionLabel = firstOptionLabel;
        this.firstOptionRow = firstOptionRow;
        this.firstOptionLayout = firstOptionLayout;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.editableButton = editableButton;
        this.secondOptionLabel = secondOptionLabel;
        this.secondOptionRow = secondOptionRow;
        this.secondOptionLayout = secondOptionLayout;
        this.secondaryInclude = secondaryInclude;
        this.fragmentContainer = fragmentContainer;
        this.primaryInclude = primaryInclude;
    }

    public abstract void setFirstLabel(String firstLabel);

    public abstract void setFirstChecked(boolean firstChecked);

    public abstract void setSecondLabel(String secondLabel);

    public abstract void setReadOnly(boolean readOnly);

    public abstract void setSecondChecked(boolean secondChecked);
}
