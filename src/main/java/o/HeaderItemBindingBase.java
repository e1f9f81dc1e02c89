/*
 * Base for a generated view binding over an item layout with nineteen child views: six text views,
 * four linear layouts, five image views, three dividers and a spacer. The subclass constructor
 * hands in every view at once, and each is stored in a public final field, so the references never
 * change after construction.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderItemBindingBase extends ViewDataBinding {
    public final AppCompatImageView bottomIcon;
    public final LinearLayout bottomContainer;
    public final TextView captionText;
    public final LinearLayout container;
    public final View divider;
    public final TextView footerText;

    public final LinearLayout footerContainer;
    public final View divider2;
    public final View divider3;
    public final AppCompatImageView iconEnd;
    public final AppCompatImageView iconStart;
    public final TextView labelText;

    public final AppCompatImageView extraIcon;
    public final LinearLayout extraContainer;
    public final AppCompatImageView footerIcon;
    public final TextView subtitleText;
    public final View spacer;

    public final TextView titleText;
    public final TextView valueText;

    /**
     * Parameter order differs from the field groups above, with titleText first and extraIcon
     * last. A subclass that passes views out of sequence binds the wrong widget, and swapping two
     * views of the same type still compiles without complaint.
     */
    protected HeaderItemBindingBase(Object obj, View view, TextView titleText, TextView subtitleText, View divider, View divider2, View divider3, View spacer, TextView valueText, TextView labelText, LinearLayout container, AppCompatImageView iconStart, AppCompatImageView iconEnd, TextView captionText, TextView footerText, LinearLayout footerContainer, AppCompatImageView footerIcon, LinearLayout bottomContainer, AppCompatImageView bottomIcon, LinearLayout extraContainer, AppCompatImageView extraIcon) {
        // The zero tells ViewDataBinding that there are no observable local fields to track.
        super(obj, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.spacer = spacer;
        this.valueText = valueText;
        this.labelText = labelText;
        this.container = container;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.captionText = captionText;
        this.footerText = footerText;
        this.footerContainer = footerContainer;
        this.footerIcon = footerIcon;
        this.bottomContainer = bottomContainer;
        this.bottomIcon = bottomIcon;
        this.extraContainer = extraContainer;
        this.extraIcon = extraIcon;
    }
}
