package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding
{
    public final RecyclerView recyclerView;
    
    protected RecyclerViewBinding(final Object bindingComponent, final View view, final RecyclerView recyclerView) {
        // Zero local observable fields, so this binding tracks no observables.
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }
}
