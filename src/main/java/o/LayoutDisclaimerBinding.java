/*
 * Holds the views of a disclaimer card: title, body and footer texts, each paired with a divider
 * view. The static inflate factory builds it from the disclaimer layout through data binding. The
 * protected constructor only lets a subclass fill the fields.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDisclaimerBinding extends ViewDataBinding {
    
    @androidx.annotation.NonNull
    public final View bodyDivider;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView bodyText;
    
    @androidx.annotation.NonNull
    public final CardView cardView;
    
    @androidx.annotation.NonNull
    public final View footerDivider;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView footerText;
    
    @androidx.annotation.NonNull
    public final View titleDivider;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    
    protected LayoutDisclaimerBinding(java.lang.Object paramObject, View paramView, CardView paramCardView, View paramView1, View paramView2, View paramView3, android.widget.TextView paramTextView1, android.widget.TextView paramTextView2, android.widget.TextView paramTextView3) {
        // Zero observable local fields, so nothing in this layout is watched for changes.
        super(paramObject, paramView, 0);
        cardView = paramCardView;
        titleDivider = paramView1;
        bodyDivider = paramView2;
        footerDivider = paramView3;
        titleText = paramTextView1;
        bodyText = paramTextView2;
        footerText = paramTextView3;
    }
    
    /**
     * Inflates with attachToParent false: a parent, if given, only supplies layout params, and the
     * caller must add the returned root itself; a null parent is allowed. The cast relies on the
     * layout producing this binding type.
     */
    @androidx.annotation.NonNull
    public static LayoutDisclaimerBinding inflate(@androidx.annotation.NonNull LayoutInflater paramLayoutInflater, @androidx.annotation.Nullable ViewGroup paramViewGroup) {
        return ((LayoutDisclaimerBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, com.torlavia.stockplus.R.layout.layout_disclaimer, paramViewGroup, false, DataBindingUtil.getDefaultComponent()));
    }
}
