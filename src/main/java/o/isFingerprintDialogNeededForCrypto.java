package o;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import java.lang.reflect.Method;

/**
 * Abstract data binding base of MediaPlayerTrackInfo: holds the views and included bindings the layout binds by id and
 * the variables that MediaPlayerTrackInfo sets.
 */
public abstract class isFingerprintDialogNeededForCrypto extends ViewDataBinding {

    public final android.widget.TextView unshareCollision;
    public final DialogFragmentNavigatorobserver1WhenMappings setIconSize_2;
    public final ImageView updateCustomInfoIndex;
    public final ImageView setRepresentative;
    public final android.widget.TextView isValidPerfMetric;
    public final ICustomTabsCallbackDefault view1;
    public final ICustomTabsCallbackDefault view3;
    public final ICustomTabsCallbackDefault view4;
    public final ICustomTabsCallbackDefault view2;
    public final ICustomTabsCallbackDefault view5;
    public final getMethodDescriptor view14;
    public final getRenderConstructorDelegation view24;
    public final android.widget.TextView view20;
    public final LinearLayout view12;
    public final android.widget.TextView view19;
    public final android.widget.TextView view21;
    public final android.widget.TextView view22;
    public final android.widget.TextView view18;
    public final android.widget.TextView view17;

    protected RgbExternalSyntheticLambda0 indexOfKeyframe;
    protected Object getMaxElevation;

    protected isFingerprintDialogNeededForCrypto(DataBindingComponent bindingComponent, View rootView, android.widget.TextView unshareCollision, DialogFragmentNavigatorobserver1WhenMappings setIconSize_2, ImageView updateCustomInfoIndex, ImageView setRepresentative, android.widget.TextView isValidPerfMetric, ICustomTabsCallbackDefault view1, ICustomTabsCallbackDefault view3, ICustomTabsCallbackDefault view4, ICustomTabsCallbackDefault view2, ICustomTabsCallbackDefault view5, getMethodDescriptor view14, getRenderConstructorDelegation view24, android.widget.TextView view20, LinearLayout view12, android.widget.TextView view19, android.widget.TextView view21, android.widget.TextView view22, android.widget.TextView view18, android.widget.TextView view17) {
        super(bindingComponent, rootView, 0);
        this.unshareCollision = unshareCollision;
        this.setIconSize_2 = setIconSize_2;
        this.updateCustomInfoIndex = updateCustomInfoIndex;
        this.setRepresentative = setRepresentative;
        this.isValidPerfMetric = isValidPerfMetric;
        this.view1 = view1;
        this.view3 = view3;
        this.view4 = view4;
        this.view2 = view2;
        this.view5 = view5;
        this.view14 = view14;
        this.view24 = view24;
        this.view20 = view20;
        this.view12 = view12;
        this.view19 = view19;
        this.view21 = view21;
        this.view22 = view22;
        this.view18 = view18;
        this.view17 = view17;
    }
}
