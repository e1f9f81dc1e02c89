/*
 * Abstract data binding that holds the icon, list, title, subtitle, divider and footer views of a
 * chart analysis section, which a subclass supplies from its inflated layout.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChartAnalysisRecyclerBindingWithIcon extends ViewDataBinding {

    public final ImageView icon;

    public final RecyclerView recyclerView;

    public final TextView title;

    public final TextView subtitle;

    public final View divider;

    public final View footer;

    protected ChartAnalysisRecyclerBindingWithIcon(Object _bindingComponent, View _root, ImageView icon2, RecyclerView recyclerView2, TextView title2, TextView subtitle2, View divider2, View footer2) {
        // The count of 0 tells the binding base class that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.icon = icon2;
        this.recyclerView = recyclerView2;
        this.title = title2;
        this.subtitle = subtitle2;
        this.divider = divider2;
        this.footer = footer2;
    }
}
