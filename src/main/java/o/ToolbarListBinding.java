/*
 * Abstract data-binding base that keeps nineteen view references from one layout, among them a
 * toolbar, a RecyclerView, a progress indicator and a header section. The concrete subclass passes
 * the views in, in the constructor's parameter order. Because the fields are final, the views stay
 * fixed for the binding's life, and callers read them directly.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ToolbarListBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final AppCompatImageView icon;

    public final AppCompatTextView title;

    public final HeaderSection header;

    public final LinearLayout content;

    /**
     * Fields typed as plain View (divider, footer, separator, badge, emptyView) expose only the
     * base View API to callers.
     */
    public final View divider;

    public final DrawableImageView image;

    public final AppCompatTextView subtitle;

    public final RecyclerView recyclerView;

    public final View footer;

    public final View separator;

    public final CircularProgressIndicator progress;

    public final Toolbar toolbar;

    public final AppCompatImageView closeButton;

    public final AppCompatTextView actionText;

    public final View badge;

    public final View emptyView;

    public final AppCompatImageView arrow;

    public final AppCompatImageView thumbnail;

    /**
     * Creates a data binding instance with references to all required views.
     */
    protected ToolbarListBinding(
            Object bindingComponent,
            View view,
            LinearLayout container,
            AppCompatImageView icon,
            AppCompatTextView title,
            HeaderSection header,
            LinearLayout content,
            View divider,
            DrawableImageView image,
            AppCompatTextView subtitle,
            RecyclerView recyclerView,
            View footer,
            View separator,
            CircularProgressIndicator progress,
            Toolbar toolbar,
            AppCompatImageView closeButton,
            AppCompatTextView actionText,
            View badge,
            View emptyView,
            AppCompatImageView arrow,
            AppCompatImageView thumbnail) {
        // 0 observed fields, so no field changes are tracked at this level.
        super(bindingComponent, view, 0);

        // Each parameter goes to the field of the same name. Swapping two same-typed arguments in
        // the subclass call would still compile but bind the wrong view, for example the icon and
        // arrow image views.
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.header = header;
        this.content = content;
        this.divider = divider;
        this.image = image;
        this.subtitle = subtitle;
        this.recyclerView = recyclerView;
        this.footer = footer;
        this.separator = separator;
        this.progress = progress;
        this.toolbar = toolbar;
        this.closeButton = closeButton;
        this.actionText = actionText;
        this.badge = badge;
        this.emptyView = emptyView;
        this.arrow = arrow;
        this.thumbnail = thumbnail;
    }
}
