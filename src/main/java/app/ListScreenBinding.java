/*
 * Base binding for a list screen that holds its views and nested bindings as final fields. A
 * subclass passes them in, and each is assigned once in the constructor.
 */
package app;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import o.HeaderBinding;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final HeaderBinding header;
    public final AppCompatImageView image;
    public final EmptyViewBinding emptyView;
    public final ProgressBar progress;
    public final RecyclerView list;
    public final ContentBinding content;
    public final ErrorViewBinding errorView;
    public final NestedScrollView scrollView;
    public final TextView message;

    /**
     * A subclass must pass each view in this parameter order; nothing here checks for null.
     */
    protected ListScreenBinding(Object obj, View view, ConstraintLayout constraintLayout, HeaderBinding headerBinding,
                               AppCompatImageView appCompatImageView, EmptyViewBinding viewStubProxy, ProgressBar progressBar, RecyclerView recyclerView,
                               ContentBinding viewStubProxy2, ErrorViewBinding viewStubProxy3, NestedScrollView nestedScrollView, TextView textView) {
        // 0 is the count of local observable fields, so this binding tracks none.
        super(obj, view, 0);
        this.container = constraintLayout;
        this.header = headerBinding;
        this.image = appCompatImageView;
        this.emptyView = viewStubProxy;
        this.progress = progressBar;
        this.list = recyclerView;
        this.content = viewStubProxy2;
        this.errorView = viewStubProxy3;
        this.scrollView = nestedScrollView;
        this.message = textView;
    }
}
