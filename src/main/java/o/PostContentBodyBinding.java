/*
 * Abstract data binding base for the viewholder_post_content_body layout, exposing its included
 * header binding, text views, start and end icons and thumbnail as public fields. Subclasses
 * supply those views through the protected constructor, and inflate builds an instance from the
 * layout with the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PostContentBodyBinding extends ViewDataBinding {
    public final PostHeaderBinding registeredView;
    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatImageView iconStart;

    public final AppCompatImageView iconEnd;

    public final DrawableImageView thumbnail;

    public final AppCompatTextView contentText;

    public final AppCompatTextView nameText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView countText;

    public static PostContentBodyBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false, so the root takes the parent's layout params but is not added
        // to it; the cast holds only if the layout's generated binding extends this class.
        return (PostContentBodyBinding) ViewDataBinding.inflateInternal(inflater,
                com.torlavia.stockplus.R.layout.viewholder_post_content_body, parent, false,
                DataBindingUtil.getDefaultComponent());
    }

    protected PostContentBodyBinding(Object _bindingComponent, View _root, PostHeaderBinding registeredView,
                                        AppCompatTextView titleText, AppCompatTextView subtitleText,
                                        AppCompatImageView iconStart, AppCompatImageView iconEnd,
                                        DrawableImageView thumbnail, AppCompatTextView contentText,
                                        AppCompatTextView nameText, AppCompatTextView dateText,
                                        AppCompatTextView countText) {
        // The 1 tells ViewDataBinding that one observable field is tracked for this layout.
        super(_bindingComponent, _root, 1);
        this.registeredView = registeredView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.thumbnail = thumbnail;
        this.contentText = contentText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.countText = countText;
    }
}
