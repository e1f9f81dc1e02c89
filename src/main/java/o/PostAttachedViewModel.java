/*
 * Abstract data-binding holder exposing an icon, a title and views of the IncludedLayoutView and
 * UserInfoView types; a generated subclass supplies the views, and the constructor stores each in
 * a public final field.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PostAttachedViewModel extends ViewDataBinding {

    public final AppCompatImageView icon;

    public final IncludedLayoutView includedLayout;

    public final UserInfoView userInfo;

    public final AppCompatTextView title;

    protected PostAttachedViewModel(Object _bindingComponent, View _root,
        AppCompatImageView icon, IncludedLayoutView includedLayout, UserInfoView userInfo,
        AppCompatTextView title) {
        // Zero local observable fields are passed, so the base class tracks no field changes here.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.includedLayout = includedLayout;
        this.userInfo = userInfo;
        this.title = title;
    }
}
