/*
 * Base data binding for a layout holding a LinearLayout and a RecyclerView, exposing both views
 * plus a bindable ListViewModel that subclasses set through setViewModel.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding
{

    public final LinearLayout   linearLayout;
    public final RecyclerView   recyclerView;
    @Bindable
    protected ListViewModel     viewModel;

    public abstract void setViewModel(ListViewModel _viewModel);

    protected ListContainerBinding(Object _component, View _view, LinearLayout _linearLayout, RecyclerView _recyclerView)
    {
        // Passes 0 as the count of observed local fields.
        super(_component, _view, 0);
        this.linearLayout = _linearLayout;
        this.recyclerView = _recyclerView;
    }
}
