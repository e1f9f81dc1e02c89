package o;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of ViewBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that ViewBindingImpl sets.
 */
public abstract class OptionItemBinding extends ViewDataBinding {

    public final OptionBadgeView optionBadge;
    public final android.widget.TextView optionText;
    public final ImageView optionIcon;

    protected boolean selected;
    protected String title;
    protected Object icon;
    protected boolean locked;

    protected OptionItemBinding(DataBindingComponent bindingComponent, View rootView, OptionBadgeView optionBadge, android.widget.TextView optionText, ImageView optionIcon) {
        super(bindingComponent, rootView, 0);
        this.optionBadge = optionBadge;
        this.optionText = optionText;
        this.optionIcon = optionIcon;
    }

    public abstract void setSelected(boolean selected);

    public abstract void setTitle(String title);
}
