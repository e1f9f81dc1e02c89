/*
 * Abstract data-binding base that exposes the views of one layout as public final fields: an edit
 * box, three icons, a drawable image view, four text views and a divider. A subclass passes in
 * views that have already been found, and the constructor only stores them without touching their
 * content.
 */
package o;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLayoutBinding extends ViewDataBinding {
    public final EditText editText;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final AppCompatImageView iconThird;
    public final DrawableImageView drawableImageView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView actionText;
    public final View dividerView;

    protected FragmentLayoutBinding(Object _bindingComponent, View _root, EditText editText, AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatImageView iconThird, DrawableImageView drawableImageView, TextView titleText, TextView subtitleText, TextView descriptionText, TextView actionText, View dividerView) {
        // The trailing 0 tells ViewDataBinding that no observable local fields are tracked, so
        // this base registers no change listeners of its own.
        super(_bindingComponent, _root, 0);
        this.editText = editText;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.drawableImageView = drawableImageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
        this.dividerView = dividerView;
    }
}
