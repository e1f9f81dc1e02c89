/*
 * Abstract data binding for toolbar layouts that holds the views of several layout variants in one
 * type. Each of the four constructors fills the views its layout has and sets the rest to null.
 * Only toolbar is set by every constructor, so callers must null-check the others.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class ToolbarBinding extends ViewDataBinding {
    /**
     * Set only by the first two constructors; null otherwise.
     */
    public final TextView titleText;
    public final Toolbar toolbar;
    public final AppCompatTextView subtitleText;
    /**
     * btnBack, btnClose and toolbarTitle are set only by the constructor taking two ImageViews.
     */
    public final ImageView btnBack;
    public final ImageView btnClose;
    public final android.widget.TextView toolbarTitle;
    /**
     * icon and title are set only by the last constructor.
     */
    public final AppCompatImageView icon;
    public final AppCompatTextView title;

    protected ToolbarBinding(Object bindingComponent, View view, TextView textView, Toolbar toolbar, AppCompatTextView appCompatTextView) {
        // The 0 tells ViewDataBinding that this binding observes no local fields; every
        // constructor passes it.
        super(bindingComponent, view, 0);
        this.titleText = textView;
        this.toolbar = toolbar;
        this.subtitleText = appCompatTextView;
        // Final fields must be assigned in each constructor, so views missing from this layout are
        // explicitly nulled.
        this.btnBack = null;
        this.btnClose = null;
        this.toolbarTitle = null;
        this.icon = null;
        this.title = null;
    }

    protected ToolbarBinding(
            Object dataBinding,
            View rootView,
            Toolbar toolbar,
            TextView titleText
    ) {
        super(dataBinding, rootView, 0);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = null;
        this.btnBack = null;
        this.btnClose = null;
        this.toolbarTitle = null;
        this.icon = null;
        this.title = null;
    }

    protected ToolbarBinding(Object obj, View view, ImageView btn_back, ImageView btn_close,
                             android.widget.TextView toolbar_title, Toolbar toolbar) {
        super(obj, view, 0);
        btnBack = btn_back;
        btnClose = btn_close;
        toolbarTitle = toolbar_title;
        this.toolbar = toolbar;
        this.titleText = null;
        this.subtitleText = null;
        this.icon = null;
        this.title = null;
    }

    protected ToolbarBinding(final Object o, final View view, final AppCompatImageView icon, final AppCompatTextView title, final Toolbar toolbar) {
        super(o, view, 0);
        this.icon = icon;
        this.title = title;
        this.toolbar = toolbar;
        this.titleText = null;
        this.subtitleText = null;
        this.btnBack = null;
        this.btnClose = null;
        this.toolbarTitle = null;
    }
}
