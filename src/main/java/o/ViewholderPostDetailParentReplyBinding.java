/*
 * Holds typed references to the views of the viewholder_post_detail_parent_reply layout through
 * Android data binding. The static inflate method builds the layout via
 * ViewDataBinding.inflateInternal. The concrete binding subclass passes each view it finds into
 * the protected constructor, which stores them as final public fields that viewholder code reads
 * directly.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderPostDetailParentReplyBinding extends ViewDataBinding {
    public final OrangeCommunityHeader orangeCommunityHeader;
    public final AppCompatTextView textView;
    public final AppCompatTextView textView2;
    public final ConstraintLayout constraintLayout;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;
    public final AppCompatTextView textView9;
    public final AppCompatTextView textView10;
    public final DrawableImageView drawableImageView;
    public final LinearLayout linearLayout;

    /**
     * The parameter order differs from the field declaration order, so callers must pass views in
     * this signature's order; swapping two AppCompatTextView arguments would compile but wire the
     * wrong views.
     */
    protected ViewholderPostDetailParentReplyBinding(Object bindingComponent, View root, OrangeCommunityHeader orangeCommunityHeader, AppCompatTextView textView, AppCompatTextView textView2, ConstraintLayout constraintLayout, LinearLayout linearLayout, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatImageView imageView, DrawableImageView drawableImageView, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7, AppCompatTextView textView8, AppCompatTextView textView9, AppCompatTextView textView10) {
        // The 1 is the number of observable local variables this binding tracks, passed to
        // ViewDataBinding.
        super(bindingComponent, root, 1);
        this.orangeCommunityHeader = orangeCommunityHeader;
        this.textView = textView;
        this.textView2 = textView2;
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.imageView = imageView;
        this.drawableImageView = drawableImageView;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
    }

    public static ViewholderPostDetailParentReplyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false, so the parent only supplies layout parameters and the caller
        // must add the root view itself, as a RecyclerView adapter expects.
        return (ViewholderPostDetailParentReplyBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_post_detail_parent_reply, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
