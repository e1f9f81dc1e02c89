/*
 * Abstract data-binding holder that exposes the views of a layout as public final fields, so
 * callers reach them without lookups. The layout has an app bar, a tab component, a list and four
 * text views. A subclass finds these views and passes them to the protected constructor, which
 * only stores them.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarRecyclerBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    public final TabComponentStyle2AndroidView tabComponent;
    public final android.widget.TextView textFirst;
    public final android.widget.TextView textSecond;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    protected AppBarRecyclerBinding(Object bindingComponent, View root, AppBarLayout appBar, RecyclerView recyclerView, TabComponentStyle2AndroidView tabComponent, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView textFirst, android.widget.TextView textSecond) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.tabComponent = tabComponent;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
}
