/*
 * Holds typed references to the views of its layout, including a nested
 * ViewholderCommonContentHeaderBinding. The static method inflates that layout through data
 * binding without attaching it to a parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderPostContentBodyBottomBinding extends ViewDataBinding {
    public final LinearLayout actionsContainer;
    public final LinearLayout bodyContainer;
    public final ViewholderCommonContentHeaderBinding header;
    public final TextView nickname;
    public final FrameLayout moreContainer;
    public final FrameLayout reactionContainer;
    public final AppCompatTextView reactionCount;
    public final AppCompatTextView timeText;

    /**
     * Arguments arrive in a different order from the field declarations: bodyContainer, header,
     * nickname, actionsContainer, reactionCount, reactionContainer, timeText, moreContainer.
     * Swapping two arguments of the same view type still compiles but binds the wrong view.
     */
    protected ViewholderPostContentBodyBottomBinding(Object o, View view, LinearLayout linearLayout, ViewholderCommonContentHeaderBinding viewholderCommonContentHeaderBinding, TextView textView, LinearLayout linearLayout2, AppCompatTextView appCompatTextView, FrameLayout frameLayout, AppCompatTextView appCompatTextView2, FrameLayout frameLayout2) {
        super(o, view, 0);
        this.bodyContainer = linearLayout;
        this.header = viewholderCommonContentHeaderBinding;
        this.nickname = textView;
        this.actionsContainer = linearLayout2;
        this.reactionCount = appCompatTextView;
        this.reactionContainer = frameLayout;
        this.timeText = appCompatTextView2;
        this.moreContainer = frameLayout2;
    }

    /**
     * With attachToRoot set to false, the parent only supplies layout parameters and the caller
     * must add the returned root view.
     */
    public static ViewholderPostContentBodyBottomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (ViewholderPostContentBodyBottomBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_post_content_body_bottom, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
