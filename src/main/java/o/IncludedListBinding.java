package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of a list with a text line and two included layouts (first_include, second_include),
 * which it tracks as its two observed fields.
 */
public abstract class IncludedListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView textView;
    public final SecondIncludeBinding secondInclude;
    public final FirstIncludeBinding firstInclude;

    protected IncludedListBinding(Object bindingComponent, View root, RecyclerView recyclerView,
            TextView textView, SecondIncludeBinding secondInclude, FirstIncludeBinding firstInclude) {
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.secondInclude = secondInclude;
        this.firstInclude = firstInclude;
    }
}
