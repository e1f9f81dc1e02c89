/*
 * Data binding class for a layout with an app bar, a list and four text views. The generated
 * subclass passes each view to the constructor, which stores it in a public final field so callers
 * can reach it directly.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarListBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final RecyclerView recyclerView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView infoText;

    protected AppBarListBinding(Object obj, View view, AppBarLayout appBarLayout, RecyclerView recyclerView, android.widget.TextView textView, android.widget.TextView textView2, android.widget.TextView textView3, android.widget.TextView textView4) {
        // The 0 passed up is the count of observable fields the binding tracks, so this binding
        // watches no data variables.
        super(obj, view, 0);
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.descriptionText = textView3;
        this.infoText = textView4;
    }
}
