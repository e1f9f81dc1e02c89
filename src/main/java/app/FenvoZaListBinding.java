/*
 * Abstract data-binding holder pairing a nested FenvoZaBinding with a RecyclerView from one
 * layout; the constructor stores both and tells ViewDataBinding it tracks one local observable
 * field.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import o.FenvoZaBinding;

public abstract class FenvoZaListBinding extends ViewDataBinding {
    public final FenvoZaBinding fenvoZa;
    public final RecyclerView recyclerView;

    protected FenvoZaListBinding(Object obj, View view, FenvoZaBinding fenvoZaBinding, RecyclerView recommendList) {
        super(obj, view, 1);
        this.fenvoZa = fenvoZaBinding;
        this.recyclerView = recommendList;
    }
}
