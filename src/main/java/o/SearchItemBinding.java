/*
 * Data-binding base for a search item layout that holds typed references to its views: a
 * ConstraintLayout content area, two image views, five text views named for title, subtitle,
 * value, change and time, and a FrameLayout container. A subclass passes the inflated views to the
 * constructor, which stores each one in a public final field. The zero passed to ViewDataBinding
 * declares no observed local fields.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchItemBinding
        extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final AppCompatImageView icon;
    public final AppCompatImageView arrowIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView changeText;
    public final AppCompatTextView timeText;
    public final FrameLayout container;

    protected SearchItemBinding(Object bindingComponent, View root, ConstraintLayout contentLayout, AppCompatImageView icon,
            AppCompatImageView arrowIcon, AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView valueText, AppCompatTextView changeText, AppCompatTextView timeText, FrameLayout container) {
        // Each view argument is stored exactly as passed, and none is checked for null.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.arrowIcon = arrowIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.changeText = changeText;
        this.timeText = timeText;
        this.container = container;
    }
}
