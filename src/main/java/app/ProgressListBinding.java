/*
 * Data binding class for a layout with a header binding, a circular progress indicator and a list,
 * each stored by the constructor in a public final field.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import o.HeaderBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressListBinding extends ViewDataBinding {
    public final HeaderBinding header;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;

    protected ProgressListBinding(Object obj, View view, HeaderBinding headerBinding, CircularProgressIndicator circularProgressIndicator, RecyclerView recyclerView) {
        // Passes 0 as the observable field count, so the binding watches no data variables.
        super(obj, view, 0);
        this.header = headerBinding;
        this.progressIndicator = circularProgressIndicator;
        this.recyclerView = recyclerView;
    }
}
