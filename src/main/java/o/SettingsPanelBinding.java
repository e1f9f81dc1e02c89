/*
 * Holds the views of a scrollable settings panel for data binding: a checkbox, five text views, a
 * content layout, a scroll view and a spacer view, all supplied once through the constructor.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsPanelBinding extends ViewDataBinding  {

    public final CheckBox checkBox;
    public final android.widget.TextView captionText;
    public final LinearLayout contentLayout;
    public final android.widget.TextView footerText;
    public final View spaceHeightView;
    public final ScrollView scrollView;
    public final android.widget.TextView summaryText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView titleTextSizeText;

    protected SettingsPanelBinding(Object bindingComponent, View view, CheckBox checkBox, android.widget.TextView textView, android.widget.TextView textView2, LinearLayout linearLayout, android.widget.TextView textView3, android.widget.TextView textView4, ScrollView scrollView, android.widget.TextView textView5, View view2) {
        // Argument order differs from field order: textView is titleText, textView2 captionText,
        // textView3 footerText, textView4 summaryText and textView5 titleTextSizeText, while the
        // last argument is the spacer view.
        super(bindingComponent, view, 0);
        this.checkBox = checkBox;
    this.titleText = textView;
    this.captionText = textView2;
    this.contentLayout = linearLayout;
    this.footerText = textView3;
    this.summaryText = textView4;
    this.scrollView = scrollView;
    
    this.titleTextSizeText = textView5;
    this.spaceHeightView = view2;
    }
}
