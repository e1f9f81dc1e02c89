/*
 * Holds the views of an item row: a button, an icon, a checkbox, a container, a divider, and title
 * and subtitle texts. It also holds four bindable values: enabled, selected, subtitle and title.
 * Implementing the four abstract setters is left to a subclass.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {
    public final Button button;
    public final LinearLayout container;
    @Bindable
    protected Boolean enabled;
    public final AppCompatImageView icon;
    public final CheckBox checkBox;
    public final View divider;
    @Bindable
    protected Boolean selected;
    @Bindable
    protected String subtitle;
    public final android.widget.TextView subtitleText;
    @Bindable
    protected String title;
    public final android.widget.TextView titleText;

    public abstract void setEnabled(Boolean bool);

    public abstract void setSelected(Boolean bool);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);

    protected ItemDetailBinding(Object _bindingComponent, View _root, Button button2, AppCompatImageView icon2, CheckBox checkBox2, LinearLayout container2, View divider2, android.widget.TextView titleText2, android.widget.TextView subtitleText2) {
        // The 0 passed to ViewDataBinding is the count of observable fields registered for change
        // tracking. Apart from that call, the constructor only stores the view references it is
        // given.
        super(_bindingComponent, _root, 0);
        this.button = button2;
        this.icon = icon2;
        this.checkBox = checkBox2;
        this.container = container2;
        this.divider = divider2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
    }
}
