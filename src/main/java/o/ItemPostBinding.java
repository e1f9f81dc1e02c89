/*
 * Abstract data binding that holds typed references to the views of a post item: dividers, icon,
 * profile image, title, subtitle, time and count texts. A subclass resolves these views from the
 * inflated layout and passes them in; this base class only stores them.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPostBinding extends ViewDataBinding {
    public final View divider;
    public final AppCompatImageView icon;
    public final ProfileImageView profileImage;
    public final TitleTextView title;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView timeText;
    public final AppCompatTextView countText;
    public final View topDivider;
    public final View bottomDivider;

    protected ItemPostBinding(Object dataBindingComponent, View root, View divider, AppCompatImageView icon, ProfileImageView profileImage, TitleTextView title, AppCompatTextView subtitle, AppCompatTextView timeText, AppCompatTextView countText, View topDivider, View bottomDivider) {
        // The trailing 0 is the local field count, telling ViewDataBinding this layout observes no
        // observable fields.
        super(dataBindingComponent, root, 0);
        this.divider = divider;
        this.icon = icon;
        this.profileImage = profileImage;
        this.title = title;
        this.subtitle = subtitle;
        this.timeText = timeText;
        this.countText = countText;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
    }
}
