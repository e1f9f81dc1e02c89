/*
 * Abstract binding for a section that has a title, a subtitle, a RecyclerView inside a
 * LinearLayout container and a bottom line view, with a SectionModel as its bindable variable. The
 * constructor only stores the views and passes zero observed local fields to the superclass.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionListBinding extends ViewDataBinding {
    public final View bottomLine;
    public final LinearLayout container;
    @Bindable
    protected SectionModel model;
    public final RecyclerView recyclerView;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;

    protected SectionListBinding(Object _bindingComponent, View _root, LinearLayout container, RecyclerView recyclerView, android.widget.TextView titleText, android.widget.TextView subtitleText, View bottomLine) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomLine = bottomLine;
    }

    public abstract void setModel(SectionModel model);
}
