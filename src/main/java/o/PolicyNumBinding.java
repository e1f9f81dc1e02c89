/*
 * Abstract binding holder that exposes five views of a policy layout, four of them custom policy
 * view types, as final fields fixed at construction.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PolicyNumBinding extends ViewDataBinding {

    public final PolicyTitleView titleView;

    public final PolicyNumberView numberView;

    public final PolicyDetailView detailView;

    public final TextView label;

    public final PolicyDividerView divider;

    protected PolicyNumBinding(Object _bindingComponent, View _root
        , PolicyTitleView titleView
        , PolicyNumberView numberView
        , PolicyDetailView detailView
        , TextView label
        , PolicyDividerView divider
    ) {
        // Reserves four local-field slots for observables that a subclass may track.
        super(_bindingComponent, _root, 4);
        this.titleView = titleView;
        this.numberView = numberView;
        this.detailView = detailView;
        this.label = label;
        this.divider = divider;
    }

}
