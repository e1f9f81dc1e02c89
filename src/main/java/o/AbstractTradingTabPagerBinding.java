package o;

import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import java.lang.reflect.Method;

/**
 * Abstract data binding base of TextFieldValueCompanionSaver2: holds the views and included bindings the layout binds by id and
 * the variables that TextFieldValueCompanionSaver2 sets.
 */
public abstract class AbstractTradingTabPagerBinding extends ViewDataBinding {

    public final accessgetStem3cp updateCustomInfoIndex;
    public final View isValidPerfMetric;
    public final FragmentContainerView view6;
    public final ViewPager2 view5;
    public final TabLayout view3;
    public final getAbsoluteMovementFlags view1;

    protected AbstractTradingTabPagerBinding(DataBindingComponent bindingComponent, View rootView, accessgetStem3cp updateCustomInfoIndex, View isValidPerfMetric, FragmentContainerView view6, ViewPager2 view5, TabLayout view3, getAbsoluteMovementFlags view1) {
        super(bindingComponent, rootView, 0);
        this.updateCustomInfoIndex = updateCustomInfoIndex;
        this.isValidPerfMetric = isValidPerfMetric;
        this.view6 = view6;
        this.view5 = view5;
        this.view3 = view3;
        this.view1 = view1;
    }
}
