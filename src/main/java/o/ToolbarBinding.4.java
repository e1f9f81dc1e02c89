package o;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the shared toolbar layout, with back and close buttons and a title.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final ImageView btnClose;
    public final android.widget.TextView toolbarTitle;
    public final Toolbar toolbar;

    protected ToolbarBinding(Object obj, View view, ImageView btn_back, ImageView btn_close,
                             android.widget.TextView toolbar_title, Toolbar toolbar) {
        // The 0 means this layout observes no fields.
        super(obj, view, 0);
        btnBack = btn_back;
        btnClose = btn_close;
        toolbarTitle = toolbar_title;
        this.toolbar = toolbar;
    }
}
