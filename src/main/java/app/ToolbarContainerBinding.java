/*
 * Abstract data-binding base that holds a layout's container FrameLayout, title text and Toolbar.
 * Subclasses pass these through the constructor, which registers zero observed local fields.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContainerBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final AppCompatTextView titleText;
    public final Toolbar toolbar;

    protected ToolbarContainerBinding(final Object obj, final View view, final FrameLayout container, final AppCompatTextView titleText, final Toolbar toolbar) {
        super(obj, view, 0);
        this.container = container;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
