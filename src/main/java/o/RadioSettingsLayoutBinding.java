package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of RadioSettingsBinding: holds the views and included bindings the layout binds by id and
 * the variables that RadioSettingsBinding sets.
 */
public abstract class RadioSettingsLayoutBinding extends ViewDataBinding {

    public final android.widget.TextView headerText;
    public final View divider;
    public final RadioButton mRadioButtonTwo;
    public final RadioButton mRadioButtonTwoAlt;
    public final RadioGroup groupSecond;
    public final LinearLayout layoutSecondSection;
    public final RadioButton mRadioButtonThree;
    public final RadioButton mRadioButtonThreeAlt;
    public final LinearLayout layoutThirdSection;
    public final RadioGroup groupThird;
    public final LinearLayout layoutFirstSection;
    public final RadioButton mRadioButtonOne;
    public final RadioButton mRadioButtonOneAlt;
    public final LinearLayout layoutFirstOptions;
    public final RadioGroup groupFirst;
    public final android.widget.TextView textNotice;

    protected RadioSettings mSettings;
    protected Boolean mIsLarge;

    /** The rows' options by slot: the first row's at 2 and 3, the second's at 5 and 6, the third's at 8 and 9. */
    protected RadioSettingsLayoutBinding(DataBindingComponent bindingComponent, View rootView, android.widget.TextView headerText, View divider, RadioButton mRadioButtonTwo, RadioButton mRadioButtonTwoAlt, RadioGroup groupSecond, LinearLayout layoutSecondSection, RadioButton mRadioButtonThree, RadioButton mRadioButtonThreeAlt, LinearLayout layoutThirdSection, RadioGroup groupThird, LinearLayout layoutFirstSection, RadioButton mRadioButtonOne, RadioButton mRadioButtonOneAlt, LinearLayout layoutFirstOptions, RadioGroup groupFirst, android.widget.TextView textNotice) {
        super(bindingComponent, rootView, 0);
        this.headerText = headerText;
        this.divider = divider;
        this.mRadioButtonTwo = mRadioButtonTwo;
        this.mRadioButtonTwoAlt = mRadioButtonTwoAlt;
        this.groupSecond = groupSecond;
        this.layoutSecondSection = layoutSecondSection;
        this.mRadioButtonThree = mRadioButtonThree;
        this.mRadioButtonThreeAlt = mRadioButtonThreeAlt;
        this.layoutThirdSection = layoutThirdSection;
        this.groupThird = groupThird;
        this.layoutFirstSection = layoutFirstSection;
        this.mRadioButtonOne = mRadioButtonOne;
        this.mRadioButtonOneAlt = mRadioButtonOneAlt;
        this.layoutFirstOptions = layoutFirstOptions;
        this.groupFirst = groupFirst;
        this.textNotice = textNotice;
    }

    public abstract void setSettings(RadioSettings settings);

    public abstract void setIsLarge(Boolean isLarge);
}
