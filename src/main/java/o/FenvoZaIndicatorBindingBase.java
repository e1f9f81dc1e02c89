package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.fenvoza.FenvoZaIndicatorViewModel;

/**
 * Abstract data binding base of FenvoZaIndicatorBinding: holds the views and included bindings the layout binds by id and
 * the variables that FenvoZaIndicatorBinding sets.
 */
public abstract class FenvoZaIndicatorBindingBase extends ViewDataBinding {

    public final SearchEditText messageText;
    public final TextView divider;
    public final View recyclerView;
    public final ImageView mic;
    public final RecyclerView view1;

    protected FenvoZaIndicatorViewModel viewModel;

    protected FenvoZaIndicatorBindingBase(DataBindingComponent bindingComponent, View rootView, SearchEditText messageText, TextView divider, View recyclerView, ImageView mic, RecyclerView view1) {
        super(bindingComponent, rootView, 2);
        this.messageText = messageText;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.mic = mic;
        this.view1 = view1;
    }

    public abstract void setViewModel(FenvoZaIndicatorViewModel FenvoZaIndicatorViewModelstuff);
}
