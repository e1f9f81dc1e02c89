package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torlavia.stockplus.ui.userlevel.UserLevelViewModel;

/**
 * Abstract data binding base of UserLevelBinding: holds the views and included bindings the layout binds by id and
 * the variables that UserLevelBinding sets.
 */
public abstract class UserLevelBindingBase extends ViewDataBinding {

    public final FrameLayout bottomButton;
    public final android.widget.TextView information;
    public final RecyclerView recyclerView;
    public final AppCompatTextView title;
    public final Toolbar toolbar;

    protected UserLevelViewModel viewModel;

    protected UserLevelBindingBase(DataBindingComponent bindingComponent, View rootView, FrameLayout bottomButton, android.widget.TextView information, RecyclerView recyclerView, AppCompatTextView title, Toolbar toolbar) {
        super(bindingComponent, rootView, 0);
        this.bottomButton = bottomButton;
        this.information = information;
        this.recyclerView = recyclerView;
        this.title = title;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(UserLevelViewModel userLevelViewModel);
}
