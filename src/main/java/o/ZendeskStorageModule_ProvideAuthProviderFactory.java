package o;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import java.lang.reflect.Method;

/**
 * Abstract data binding base of commonCopy: holds the views and included bindings the layout binds by id and
 * the variables that commonCopy sets.
 */
public abstract class ZendeskStorageModule_ProvideAuthProviderFactory extends ViewDataBinding {

    public final LinearLayout findIgnoreUnknownProperties;
    public final android.widget.TextView isValidPerfMetric;
    public final android.widget.TextView isCompatVectorFromResourcesEnabled;
    public final CheckBox firstTagged;
    public final ImageView setIconSize_2;
    public final LinearLayout secondTagged;
    public final CheckBox setIosMarketParams;
    public final LinearLayout setRepresentative;
    public final CheckBox view11;
    public final LinearLayout view17;
    public final android.widget.TextView view8;
    public final android.widget.TextView view9;
    public final getAbsoluteMovementFlags view16;

    protected getLayoutTransition.BuiltInFictitiousFunctionClassFactory ChannelKtcollect1;

    protected ZendeskStorageModule_ProvideAuthProviderFactory(DataBindingComponent bindingComponent, View rootView, LinearLayout findIgnoreUnknownProperties, android.widget.TextView isValidPerfMetric, android.widget.TextView isCompatVectorFromResourcesEnabled, CheckBox firstTagged, ImageView setIconSize_2, LinearLayout secondTagged, CheckBox setIosMarketParams, LinearLayout setRepresentative, CheckBox view11, LinearLayout view17, android.widget.TextView view8, android.widget.TextView view9, getAbsoluteMovementFlags view16) {
        super(bindingComponent, rootView, 0);
        this.findIgnoreUnknownProperties = findIgnoreUnknownProperties;
        this.isValidPerfMetric = isValidPerfMetric;
        this.isCompatVectorFromResourcesEnabled = isCompatVectorFromResourcesEnabled;
        this.firstTagged = firstTagged;
        this.setIconSize_2 = setIconSize_2;
        this.secondTagged = secondTagged;
        this.setIosMarketParams = setIosMarketParams;
        this.setRepresentative = setRepresentative;
        this.view11 = view11;
        this.view17 = view17;
        this.view8 = view8;
        this.view9 = view9;
        this.view16 = view16;
    }
}
