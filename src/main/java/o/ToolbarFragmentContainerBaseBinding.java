package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that ToolbarFragmentContainerBinding binds, one field per view the binding maps.
 */
public abstract class ToolbarFragmentContainerBaseBinding extends ViewDataBinding {
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    public final androidx.appcompat.widget.AppCompatImageView help;
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final View viewDivider;

    protected ToolbarFragmentContainerBaseBinding(Object bindingComponent, View root, androidx.fragment.app.FragmentContainerView fragmentContainer, androidx.appcompat.widget.AppCompatImageView help, androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.Toolbar toolbar, View viewDivider) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
        this.help = help;
        this.title = title;
        this.toolbar = toolbar;
        this.viewDivider = viewDivider;
    }
}
