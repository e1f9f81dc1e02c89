/*
 * Abstract data binding base that exposes a layout's included header binding, its RecyclerView and
 * its title TextView as public fields, which concrete subclasses pass in.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetScaffoldBinding extends ViewDataBinding {
    public final HeaderViewBinding headerView;

    public final RecyclerView recyclerView;

    public final android.widget.TextView titleView;

    protected BottomSheetScaffoldBinding(Object _bindingComponent, View _root, HeaderViewBinding headerView,
            RecyclerView recyclerView, android.widget.TextView titleView) {
        // The 0 tells ViewDataBinding that this layout tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
