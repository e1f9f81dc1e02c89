/*
 * Abstract data-binding class for the progress indicator layout, holding its views as final fields
 * plus one bindable Boolean variable. inflateFrom inflates the layout with the default binding
 * component and no parent. Data binding returns the concrete subclass, which implements
 * setIconSize.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressIndicatorBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final RelativeLayout headerLayout;
    public final LinearLayout contentLayout;
    public final View separator;
    public final View bottomDivider;
    public final ImageView arrowImage;
    public final ImageView iconImage;
    public final RecyclerView recyclerView;
    public final ImageView badgeImage;
    public final android.widget.Space topSpace;
    public final android.widget.Space middleSpace;
    public final android.widget.Space bottomSpace;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView descriptionText;
    /**
     * Backing field for the layout's bindable variable. Because it is a boxed Boolean, it holds
     * null until a value is set.
     */
    @Bindable
    protected Boolean iconSize;


    protected ProgressIndicatorBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, View divider, RelativeLayout headerLayout, LinearLayout contentLayout, View separator, View bottomDivider, ImageView arrowImage, ImageView iconImage, RecyclerView recyclerView, ImageView badgeImage, android.widget.Space topSpace, android.widget.Space middleSpace, android.widget.Space bottomSpace, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView valueText, android.widget.TextView descriptionText) {
        // The last argument is the count of observable local fields; zero means this binding
        // observes none of its own.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.separator = separator;
        this.bottomDivider = bottomDivider;
        this.arrowImage = arrowImage;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.badgeImage = badgeImage;
        this.topSpace = topSpace;
        this.middleSpace = middleSpace;
        this.bottomSpace = bottomSpace;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.descriptionText = descriptionText;
    }

    /**
     * A null parent with attachToRoot false yields a detached root view. The cast holds because
     * data binding maps this layout to a subclass of this type.
     */
    public static ProgressIndicatorBinding inflateFrom(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ProgressIndicatorBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.progress_indicator, null, false, component);
    }

    /**
     * Implemented by the subclass to assign the bindable iconSize variable; null is a possible
     * value because the parameter is boxed.
     */
    public abstract void setIconSize(Boolean iconSize);
}
