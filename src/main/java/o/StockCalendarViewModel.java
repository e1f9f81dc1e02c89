/*
 * Abstract data-binding class that exposes four views of a layout as public fields (a container, a
 * list and two text views), which a subclass supplies at construction; the 0 passed up means no
 * fields are observed.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StockCalendarViewModel extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    public final TextView titleText;

    protected StockCalendarViewModel(Object _bindingComponent, View _root, LinearLayout container, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
