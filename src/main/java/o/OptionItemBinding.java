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

    public final OptionBadgeView optionText;
    public final android.widget.TextView view1;
    public final ImageView optionIcon;

    protected boolean selected;
    protected String title;
    protected Object icon;
    protected Object locked;

    protected OptionItemBinding(DataBindingComponent bindingComponent, View rootView, OptionBadgeView optionText, android.widget.TextView view1, ImageView optionIcon) {
        super(bindingComponent, rootView, 0);
        this.optionText = optionText;
        this.view1 = view1;
        this.optionIcon = optionIcon;
    }

    public abstract void setSelected(boolean selected);

    public abstract void setTitle(String title);
}
