/*
 * Abstract binding for a popup list layout that exposes a recycler view, a text view and two
 * included bindings for the header and the bottom.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopupListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final android.widget.TextView textView;
    public final PopupListBottomBinding bottomLayout;
    public final PopupListHeaderBinding headerLayout;

    protected PopupListBinding(Object obj, View view, RecyclerView recyclerView, android.widget.TextView textView, PopupListHeaderBinding headerLayout, PopupListBottomBinding bottomLayout) {
        // Reserves two locally observed field slots in ViewDataBinding.
        super(obj, view, 2);
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.headerLayout = headerLayout;
        this.bottomLayout = bottomLayout;
    }
}
