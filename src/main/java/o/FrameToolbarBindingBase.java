package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the title-only toolbar frame: the toolbar, its title and its button.
 */
public abstract class FrameToolbarBindingBase extends ViewDataBinding {
    public final TextView toolbarButton;
    public final Toolbar toolbarTitleOnly;
    public final AppCompatTextView toolbarTitleOnlyTitleTextview;

    protected FrameToolbarBindingBase(Object bindingComponent, View root, TextView toolbarButton, Toolbar toolbarTitleOnly, AppCompatTextView toolbarTitleOnlyTitleTextview) {
        super(bindingComponent, root, 0);
        this.toolbarButton = toolbarButton;
        this.toolbarTitleOnly = toolbarTitleOnly;
        this.toolbarTitleOnlyTitleTextview = toolbarTitleOnlyTitleTextview;
    }
}
