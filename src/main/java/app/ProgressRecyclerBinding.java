/*
 * Abstract data-binding base for a layout made of a FrameLayout container, a
 * CircularProgressIndicator and a RecyclerView, exposed as final fields. The 0 passed to
 * ViewDataBinding means no local observable fields are tracked.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressRecyclerBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;

    protected ProgressRecyclerBinding(Object obj, View view, FrameLayout frameLayout, CircularProgressIndicator circularProgressIndicator, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.container = frameLayout;
        this.progressIndicator = circularProgressIndicator;
        this.recyclerView = recyclerView;
    }
}
