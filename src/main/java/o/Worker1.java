/*
 * Abstract data-binding base for a layout holding a progress bar and a recycler view, each kept in
 * a public final field set once by the constructor.
 */
package o;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Worker1 extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    protected Worker1(Object obj, View view, ProgressBar progressBar, RecyclerView recyclerView) {
        // The 0 is ViewDataBinding's local field count, so this binding tracks no observable
        // fields.
        super(obj, view, 0);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
