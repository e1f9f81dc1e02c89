/*
 * Abstract data-binding base that holds four views from one inflated layout: title, subtitle and
 * value text views plus a frame layout container. The constructor stores each view once, and the
 * zero passed to the superclass declares no observable local fields.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

abstract public class CustomDataBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final FrameLayout container;

    public final AppCompatTextView valueText;

    protected CustomDataBinding(Object _bindingComponent, View _root, AppCompatTextView titleText,
                                         AppCompatTextView subtitleText, FrameLayout container, AppCompatTextView valueText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.valueText = valueText;
    }

}
