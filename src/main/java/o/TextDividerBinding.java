/*
 * Abstract data-binding holder that pairs label, value and caption text views with divider and
 * spacer views and views of the IncludedLayoutView and UserInfoView types. The constructor stores
 * each as a public final field for a generated subclass.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextDividerBinding extends ViewDataBinding {

    public final View divider;

    public final IncludedLayoutView includedLayout;

    public final UserInfoView userInfo;

    public final AppCompatTextView label;

    public final AppCompatTextView value;

    public final AppCompatTextView caption;

    /**
     * This view is separate from divider above; the subclass passes in each one on its own.
     */
    public final View dividerLine;

    public final View spacerTop;

    public final View spacerBottom;

    protected TextDividerBinding(Object _bindingComponent, View _root,
        View divider, IncludedLayoutView includedLayout, UserInfoView userInfo,
        AppCompatTextView label, AppCompatTextView value, AppCompatTextView caption,
        View dividerLine, View spacerTop, View spacerBottom) {
        // Zero local observable fields are reserved.
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.includedLayout = includedLayout;
        this.userInfo = userInfo;
        this.label = label;
        this.value = value;
        this.caption = caption;
        this.dividerLine = dividerLine;
        this.spacerTop = spacerTop;
        this.spacerBottom = spacerBottom;
    }
}
