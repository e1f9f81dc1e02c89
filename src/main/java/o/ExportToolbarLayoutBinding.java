package o;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link ExportToolbarBinding} binds, one field per view with an id.
 */
public abstract class ExportToolbarLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView export;
    public final android.widget.TextView title;

    protected ExportToolbarLayoutBinding(Object bindingComponent, View root, AppCompatImageView export, android.widget.TextView title) {
        super(bindingComponent, root, 0);
        this.export = export;
        this.title = title;
    }
}
