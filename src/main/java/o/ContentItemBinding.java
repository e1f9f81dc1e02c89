/*
 * Holds typed references to the views of one content list item, so callers reach each view through
 * a field instead of looking it up by id. A subclass supplies the concrete views through the
 * protected constructor, which stores each one in its final field. The constructor's parameter
 * order differs from the order in which the fields are declared, so arguments must be matched by
 * name, not by position.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentItemBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView closeImage;
    public final TextView changeText;
    public final TextView extraText;
    public final TextView footerText;
    public final TextView hintText;
    public final TextView labelText;
    public final TextView statusText;
    public final AppCompatTextView titleText;
    public final TextView unitText;
    public final View dividerView;
    public final TextView valueText;
    public final AppCompatImageView arrowImage;

    protected ContentItemBinding(Object _bindingComponent, View _root, AppCompatTextView titleText,
            AppCompatImageView iconImage, TextView labelText, TextView valueText, TextView unitText,
            TextView changeText, AppCompatImageView arrowImage, AppCompatImageView closeImage,
            View dividerView, ConstraintLayout container, TextView footerText, TextView hintText,
            TextView statusText, TextView extraText) {
        // Passing 0 tells ViewDataBinding that this layout tracks no observable local fields, so
        // no change listeners are registered for it.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.changeText = changeText;
        this.arrowImage = arrowImage;
        this.closeImage = closeImage;
        this.dividerView = dividerView;
        this.container = container;
        this.footerText = footerText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.extraText = extraText;
    }
}
