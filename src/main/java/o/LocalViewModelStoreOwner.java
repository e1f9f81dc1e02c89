package o;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.reflect.Method;

/**
 * Abstract data binding base of FeedCheckboxBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that FeedCheckboxBindingImpl sets.
 */
public abstract class LocalViewModelStoreOwner extends ViewDataBinding {

    public final android.widget.TextView isValidPerfMetric;
    public final RadioGroup findIgnoreUnknownProperties;
    public final RadioButton setSpanStyles;
    public final LinearLayout scheduleImpl;
    public final RadioButton indexOfKeyframe;
    public final ICustomTabsCallbackDefault view20;
    public final ICustomTabsCallbackDefault view19;
    public final getMethodDescriptor view18;
    public final ImageView view24;
    public final android.widget.TextView view25;
    public final getRenderConstructorDelegation view28;
    public final LinearLayout view27;
    public final LinearLayout view22;
    public final android.widget.TextView view32;
    public final LinearLayout view31;
    public final RecyclerView view33;
    public final android.widget.TextView view29;
    public final android.widget.TextView view26;
    public final android.widget.TextView view14;
    public final android.widget.TextView view10;
    public final android.widget.TextView view8;

    protected FeedCheckboxModel isDecoratedIdentitySupported;
    protected Object getMaxElevation;

    protected LocalViewModelStoreOwner(DataBindingComponent bindingComponent, View rootView, android.widget.TextView isValidPerfMetric, RadioGroup findIgnoreUnknownProperties, RadioButton setSpanStyles, LinearLayout scheduleImpl, RadioButton indexOfKeyframe, ICustomTabsCallbackDefault view20, ICustomTabsCallbackDefault view19, getMethodDescriptor view18, ImageView view24, android.widget.TextView view25, getRenderConstructorDelegation view28, LinearLayout view27, LinearLayout view22, android.widget.TextView view32, LinearLayout view31, RecyclerView view33, android.widget.TextView view29, android.widget.TextView view26, android.widget.TextView view14, android.widget.TextView view10, android.widget.TextView view8) {
        super(bindingComponent, rootView, 0);
        this.isValidPerfMetric = isValidPerfMetric;
        this.findIgnoreUnknownProperties = findIgnoreUnknownProperties;
        this.setSpanStyles = setSpanStyles;
        this.scheduleImpl = scheduleImpl;
        this.indexOfKeyframe = indexOfKeyframe;
        this.view20 = view20;
        this.view19 = view19;
        this.view18 = view18;
        this.view24 = view24;
        this.view25 = view25;
        this.view28 = view28;
        this.view27 = view27;
        this.view22 = view22;
        this.view32 = view32;
        this.view31 = view31;
        this.view33 = view33;
        this.view29 = view29;
        this.view26 = view26;
        this.view14 = view14;
        this.view10 = view10;
        this.view8 = view8;
    }
}
