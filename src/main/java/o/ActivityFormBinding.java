/*
 * Declares the data-binding holder for a form screen: fourteen view references plus the binding of
 * an included toolbar. A subclass supplies all of them once through the protected constructor, and
 * they are never reassigned. Other code then reads these public final fields instead of looking
 * views up by id.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFormBinding extends ViewDataBinding {
    
    @androidx.annotation.NonNull
    public final AppCompatEditText firstEditText;
    
    @androidx.annotation.NonNull
    public final LinearLayout firstLayout;
    
    @androidx.annotation.NonNull
    public final AppCompatImageView firstImage;
    
    @androidx.annotation.NonNull
    public final AppCompatTextView firstText;
    
    @androidx.annotation.NonNull
    public final AppCompatTextView fifthText;
    
    @androidx.annotation.NonNull
    public final AppCompatImageView fourthImage;
    
    @androidx.annotation.NonNull
    public final AppCompatTextView fourthText;
    
    @androidx.annotation.NonNull
    public final IncludedToolbarBinding includedToolbar;
    
    @androidx.annotation.NonNull
    public final AppCompatEditText secondEditText;
    
    @androidx.annotation.NonNull
    public final LinearLayout secondLayout;
    
    @androidx.annotation.NonNull
    public final AppCompatImageView secondImage;
    
    @androidx.annotation.NonNull
    public final AppCompatTextView secondText;
    
    @androidx.annotation.NonNull
    public final AppCompatTextView sixthText;
    
    @androidx.annotation.NonNull
    public final AppCompatImageView thirdImage;
    
    @androidx.annotation.NonNull
    public final AppCompatTextView thirdText;
    
    /**
     * Parameters are grouped by widget type rather than by field order: two layouts, two edit
     * texts, four images, six texts, then the toolbar binding. Within each group the numeric
     * suffix picks the field, so the fifth text argument becomes fifthText. Swapping two arguments
     * of the same type still compiles but wires the wrong view.
     */
    protected ActivityFormBinding(java.lang.Object paramObject, View paramView, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, AppCompatEditText paramAppCompatEditText1, AppCompatEditText paramAppCompatEditText2, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, AppCompatImageView paramAppCompatImageView3, AppCompatImageView paramAppCompatImageView4, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5, AppCompatTextView paramAppCompatTextView6, IncludedToolbarBinding paramIncludedToolbar) {
        // The last argument tells ViewDataBinding how many observable local fields to track; this
        // binding reserves one, while the other bindings here pass zero.
        super(paramObject, paramView, 1);
        firstEditText = paramAppCompatEditText1;
        firstLayout = paramLinearLayout1;
        firstImage = paramAppCompatImageView1;
        firstText = paramAppCompatTextView1;
        fifthText = paramAppCompatTextView5;
        fourthImage = paramAppCompatImageView4;
        fourthText = paramAppCompatTextView4;
        includedToolbar = paramIncludedToolbar;
        secondEditText = paramAppCompatEditText2;
        secondLayout = paramLinearLayout2;
        secondImage = paramAppCompatImageView2;
        secondText = paramAppCompatTextView2;
        sixthText = paramAppCompatTextView6;
        thirdImage = paramAppCompatImageView3;
        thirdText = paramAppCompatTextView3;
    }
}
