package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds the views of a list layout: a title, an icon, a progress indicator, a recycler view and a
 * view stub.
 */
public abstract class ListScreenBindingBase extends ViewDataBinding {
    public final android.widget.TextView titleView;
    public final FrameLayout container;
    public final ImageView iconView;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final ViewStubProxy stub;

    protected ListScreenBindingBase(Object obj, View view, android.widget.TextView titleView, FrameLayout frameLayout, ImageView imageView, CircularProgressIndicator progressIndicator, RecyclerView recyclerView, ViewStubProxy viewStubProxy) {
        // The zero means this binding observes no local fields.
        super(obj, view, 0);
        this.titleView = titleView;
        this.container = frameLayout;
        this.iconView = imageView;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.stub = viewStubProxy;
    }
}
