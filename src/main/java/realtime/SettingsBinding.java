/*
 * Abstract data binding holding the views of a settings layout: four TextViews (three titles and a
 * subtitle), four CheckBoxes and four LinearLayout rows. A concrete binding passes all twelve
 * views to the constructor, which stores them in final fields for direct access.
 */
package realtime;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
    public final TextView titleText;
    public final CheckBox checkBox1;
    public final LinearLayout row1;
    public final CheckBox checkBox2;
    public final LinearLayout row2;
    public final TextView titleText2;
    public final CheckBox checkBox3;
    public final LinearLayout row3;
    public final TextView titleText3;
    public final TextView subtitleText;
    public final CheckBox checkBox4;
    public final LinearLayout row4;

    protected SettingsBinding(Object _bindingComponent, View _root, TextView titleText, CheckBox checkBox1, LinearLayout row1, CheckBox checkBox2, LinearLayout row2, TextView titleText2, CheckBox checkBox3, LinearLayout row3, TextView titleText3, TextView subtitleText, CheckBox checkBox4, LinearLayout row4) {
        // The trailing 0 tells ViewDataBinding that this binding observes no local fields, so no
        // change listeners are registered.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.checkBox1 = checkBox1;
        this.row1 = row1;
        this.checkBox2 = checkBox2;
        this.row2 = row2;
        this.titleText2 = titleText2;
        this.checkBox3 = checkBox3;
        this.row3 = row3;
        this.titleText3 = titleText3;
        this.subtitleText = subtitleText;
        this.checkBox4 = checkBox4;
        this.row4 = row4;
    }
}
