package app;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import java.lang.reflect.Method;
import o.CipherState;
import o.ClassResolver;

/**
 * Views and variables of the layout that ChartSettingsBinding binds; ChartSettingsBinding fills the fields.
 */
public abstract class BaseChartSettingsBinding extends ViewDataBinding {
    public final LinearLayout optionOne;
    public final LinearLayout optionsLayout;
    public final LinearLayout optionTwo;
    public final LinearLayout optionThree;
    public final FragmentContainerView fragmentContainer;
    public final IncludedSettingsBinding view5;
    protected Object mIncludedBinding;
    protected Boolean mShowOptions;
    protected Boolean mShowExtraOptions;

    protected BaseChartSettingsBinding(Object bindingComponent, View root, LinearLayout optionOne, LinearLayout optionsLayout, LinearLayout optionTwo, LinearLayout optionThree, FragmentContainerView fragmentContainer, IncludedSettingsBinding view5) {
        super(bindingComponent, root, 0);
        this.optionOne = optionOne;
        this.optionsLayout = optionsLayout;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.fragmentContainer = fragmentContainer;
        this.view5 = view5;
    }

    public abstract void setShowOptions(Boolean showOptions);

    public abstract void setShowExtraOptions(Boolean showExtraOptions);
}
