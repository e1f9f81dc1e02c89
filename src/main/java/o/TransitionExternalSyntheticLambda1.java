package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import java.lang.reflect.Method;

/**
 * Abstract data binding base of AccountBoxKt: holds the views and included bindings the layout binds by id and
 * the variables that AccountBoxKt sets.
 */
public abstract class TransitionExternalSyntheticLambda1 extends ViewDataBinding {

    public final Button setRepresentative;
    public final Button secondIncludedBinding;
    public final getShortcutIntent firstIncludedBinding;
    public final android.widget.TextView setIosMarketParams;
    public final getShortcutIntent UserApiClientshippingAddresses2;
    public final CheckBox ChannelKtcollect1;
    public final LinearLayout view18;
    public final CancelFutureOnCancel view7;
    public final CancelFutureOnCancel view5;
    public final CancelFutureOnCancel view6;
    public final failed view4;
    public final failed view3;
    public final verifySig view8;
    public final LinearLayout view10;
    public final View view2;
    public final LinearLayout view13;
    public final android.widget.TextView view17;
    public final CheckBox view14;
    public final Button view20;

    protected TransitionExternalSyntheticLambda1(DataBindingComponent bindingComponent, View rootView, Button setRepresentative, Button secondIncludedBinding, getShortcutIntent firstIncludedBinding, android.widget.TextView setIosMarketParams, getShortcutIntent UserApiClientshippingAddresses2, CheckBox ChannelKtcollect1, LinearLayout view18, CancelFutureOnCancel view7, CancelFutureOnCancel view5, CancelFutureOnCancel view6, failed view4, failed view3, verifySig view8, LinearLayout view10, View view2, LinearLayout view13, android.widget.TextView view17, CheckBox view14, Button view20) {
        super(bindingComponent, rootView, 0);
        this.setRepresentative = setRepresentative;
        this.secondIncludedBinding = secondIncludedBinding;
        this.firstIncludedBinding = firstIncludedBinding;
        this.setIosMarketParams = setIosMarketParams;
        this.UserApiClientshippingAddresses2 = UserApiClientshippingAddresses2;
        this.ChannelKtcollect1 = ChannelKtcollect1;
        this.view18 = view18;
        this.view7 = view7;
        this.view5 = view5;
        this.view6 = view6;
        this.view4 = view4;
        this.view3 = view3;
        this.view8 = view8;
        this.view10 = view10;
        this.view2 = view2;
        this.view13 = view13;
        this.view17 = view17;
        this.view14 = view14;
        this.view20 = view20;
    }
}
