/*
 * Abstract data-binding holder for a layout of four rows with three check boxes, title, subtitle,
 * value and hint texts, an icon and a DetailActionView. The generated subclass implements setModel
 * and setState, which feed a DetailViewModel and a ListStateModel.ListState into the views through
 * the two bindable fields.
 */
package app;

import com.torlavia.stockplus.view.activity.detail.DetailViewModel;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckOptionsBinding extends ViewDataBinding {
    public final LinearLayout rowOne;
    public final TextView subtitleText;
    public final TextView titleText;
    public final CheckBox checkBoxOne;
    public final ImageView icon;
    public final LinearLayout rowTwo;
    public final CheckBox checkBoxTwo;
    public final LinearLayout rowThree;
    public final CheckBox checkBoxThree;
    public final LinearLayout rowFour;
    public final TextView valueText;
    public final TextView hintText;
    public final DetailActionView actionView;
    @Bindable
    protected ListStateModel.ListState state;
    @Bindable
    protected DetailViewModel model;

    public abstract void setModel(DetailViewModel model);

    public abstract void setState(ListStateModel.ListState state);

    protected CheckOptionsBinding(Object bindingComponent, View root, LinearLayout rowOne, TextView titleText, TextView subtitleText, CheckBox checkBoxOne, ImageView icon, LinearLayout rowTwo, CheckBox checkBoxTwo, LinearLayout rowThree, CheckBox checkBoxThree, LinearLayout rowFour, TextView valueText, TextView hintText, DetailActionView actionView) {
        // ViewDataBinding is told to track one observable local field; this count must match what
        // the generated subclass registers, so change it together with the bound variables.
        super(bindingComponent, root, 1);
        this.rowOne = rowOne;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.checkBoxOne = checkBoxOne;
        this.icon = icon;
        this.rowTwo = rowTwo;
        this.checkBoxTwo = checkBoxTwo;
        this.rowThree = rowThree;
        this.checkBoxThree = checkBoxThree;
        this.rowFour = rowFour;
        this.valueText = valueText;
        this.hintText = hintText;
        this.actionView = actionView;
    }
}
