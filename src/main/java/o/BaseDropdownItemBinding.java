package o;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link DropdownItemBinding} binds, one field per view with an id.
 */
public abstract class BaseDropdownItemBinding extends ViewDataBinding {
    public final AppCompatImageView imageDropdown;
    public final ConstraintLayout container;
    public final AppCompatTextView title;

    protected BaseDropdownItemBinding(Object bindingComponent, View root, AppCompatImageView imageDropdown, ConstraintLayout container, AppCompatTextView title) {
        super(bindingComponent, root, 0);
        this.imageDropdown = imageDropdown;
        this.container = container;
        this.title = title;
    }
}
