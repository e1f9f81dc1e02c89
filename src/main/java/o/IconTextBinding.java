/*
 * Abstract data-binding class for the icon_text layout, holding its image and title views and a
 * bindable text value that a generated subclass applies through setText. Instances come from
 * inflate, which uses the app's default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding
{
    public final ImageView icon;
    @Bindable
    protected String text;
    public final android.widget.TextView title;
    
    protected IconTextBinding(final Object o, final View view, final ImageView icon, final android.widget.TextView title) {
        // The 0 tells the base class that this binding observes no local fields.
        super(o, view, 0);
        this.icon = icon;
        this.title = title;
    }
    
    public static IconTextBinding inflate(final LayoutInflater layoutInflater) {
        final DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        // The parent is null, so the attach flag has no effect and the inflated view is not added
        // to any parent.
        return (IconTextBinding)ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.icon_text, null, true, dataBindingComponent);
    }
    
    public abstract void setText(final String p0);
}
