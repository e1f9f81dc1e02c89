/*
 * Declares a data-binding class for a reply row: its views are final public fields, two of them
 * nested binding objects, and a static inflate factory builds the concrete binding from the
 * viewholder_post_detail_child_reply layout. The constructor only stores what it receives and
 * reports one observable local field to ViewDataBinding.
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

public abstract class ViewholderPostDetailChildReplyBinding extends ViewDataBinding {
    /**
     * includeHeader and profile are binding objects rather than views; their own views are reached
     * through them.
     */
    public final IncludeHeaderBinding includeHeader;
    public final AppCompatTextView likeCountText;
    public final AppCompatTextView likeText;
    public final ConstraintLayout replyContainer;
    public final LinearLayout menuLayout;
    public final AppCompatTextView deleteText;
    public final AppCompatTextView editText;
    public final AppCompatImageView menuIcon;
    public final ProfileBinding profile;
    public final AppCompatTextView nicknameText;
    public final AppCompatTextView contentText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView reportText;
    public final AppCompatTextView replyText;
    public final AppCompatTextView blockText;

    protected ViewholderPostDetailChildReplyBinding(Object object, View view, IncludeHeaderBinding includeHeader,
                                                    AppCompatTextView likeCountText, AppCompatTextView likeText,
                                                    ConstraintLayout replyContainer, LinearLayout menuLayout,
                                                    AppCompatTextView deleteText, AppCompatTextView editText,
                                                    AppCompatImageView menuIcon, ProfileBinding profile,
                                                    AppCompatTextView nicknameText, AppCompatTextView contentText,
                                                    AppCompatTextView dateText, AppCompatTextView reportText,
                                                    AppCompatTextView replyText, AppCompatTextView blockText) {
        // Declares one observable local field for ViewDataBinding to track, unlike the zero that
        // OptionListBinding passes.
        super(object, view, 1);
        this.includeHeader = includeHeader;
        this.likeCountText = likeCountText;
        this.likeText = likeText;
        this.replyContainer = replyContainer;
        this.menuLayout = menuLayout;
        this.deleteText = deleteText;
        this.editText = editText;
        this.menuIcon = menuIcon;
        this.profile = profile;
        this.nicknameText = nicknameText;
        this.contentText = contentText;
        this.dateText = dateText;
        this.reportText = reportText;
        this.replyText = replyText;
        this.blockText = blockText;
    }

    /**
     * inflateInternal inflates the layout with viewGroup used for layout parameters but
     * attachToParent set to false, so the caller must add the returned root itself. The cast holds
     * only while that layout maps to a subclass of this type. The binding component comes from
     * DataBindingUtil.getDefaultComponent(), which is whatever was last set with
     * setDefaultComponent and may be null.
     */
    public static ViewholderPostDetailChildReplyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (ViewholderPostDetailChildReplyBinding) ViewDataBinding.inflateInternal(layoutInflater,
                com.torlavia.stockplus.R.layout.viewholder_post_detail_child_reply, viewGroup, false,
                DataBindingUtil.getDefaultComponent());
    }
}
