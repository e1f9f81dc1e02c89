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

    public final android.widget.TextView mRadioButtonOne;
    public final View mRadioButtonOneAlt;
    public final RadioButton mRadioButtonTwo;
    public final RadioButton mRadioButtonTwoAlt;
    public final RadioGroup mRadioButtonThree;
    public final LinearLayout mRadioButtonThreeAlt;
    public final RadioButton view8;
    public final RadioButton view9;
    public final LinearLayout layoutThirdSection;
    public final RadioGroup groupThird;
    public final LinearLayout layoutFirstSection;
    public final RadioButton view2;
    public final RadioButton view3;
    public final LinearLayout layoutFirstOptions;
    public final RadioGroup groupFirst;
    public final android.widget.TextView textNotice;

    protected RadioSettings mSettings;
    protected Boolean mIsLarge;

    protected RadioSettingsLayoutBinding(DataBindingComponent bindingComponent, View rootView, android.widget.TextView mRadioButtonOne, View mRadioButtonOneAlt, RadioButton mRadioButtonTwo, RadioButton mRadioButtonTwoAlt, RadioGroup mRadioButtonThree, LinearLayout mRadioButtonThreeAlt, RadioButton view8, RadioButton view9, LinearLayout layoutThirdSection, RadioGroup groupThird, LinearLayout layoutFirstSection, RadioButton view2, RadioButton view3, LinearLayout layoutFirstOptions, RadioGroup groupFirst, android.widget.TextView textNotice) {
        super(bindingComponent, rootView, 0);
        this.mRadioButtonOne = mRadioButtonOne;
        this.mRadioButtonOneAlt = mRadioButtonOneAlt;
        this.mRadioButtonTwo = mRadioButtonTwo;
        this.mRadioButtonTwoAlt = mRadioButtonTwoAlt;
        this.mRadioButtonThree = mRadioButtonThree;
        this.mRadioButtonThreeAlt = mRadioButtonThreeAlt;
        this.view8 = view8;
        this.view9 = view9;
        this.layoutThirdSection = layoutThirdSection;
        this.groupThird = groupThird;
        this.layoutFirstSection = layoutFirstSection;
        this.view2 = view2;
        this.view3 = view3;
        this.layoutFirstOptions = layoutFirstOptions;
        this.groupFirst = groupFirst;
        this.textNotice = textNotice;
    }

    public abstract void setSettings(RadioSettings settings);

    public abstract void setIsLarge(Boolean isLarge);
}
