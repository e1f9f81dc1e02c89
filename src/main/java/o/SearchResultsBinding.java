/*
 * Keeps final references to four views: an icon, a title text, a subtitle text and a RecyclerView.
 * It declares no bindable variables, so it only exposes views to code that uses the binding.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchResultsBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final RecyclerView recyclerView;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;

    protected SearchResultsBinding(Object _bindingComponent, View _root, AppCompatImageView icon2, android.widget.TextView titleText2, RecyclerView recyclerView2, android.widget.TextView subtitleText2) {
        super(_bindingComponent, _root, 0);
        this.icon = icon2;
        this.titleText = titleText2;
        this.recyclerView = recyclerView2;
        this.subtitleText = subtitleText2;
    }
}
