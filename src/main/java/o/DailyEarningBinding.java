package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Abstract data binding base of DailyEarning: holds the views and included bindings the layout binds by id and
 * the variables that DailyEarning sets.
 */
public abstract class DailyEarningBinding extends ViewDataBinding {

    public final FrameLayout constraintLayout;
    public final FrameLayout containerSticky;
    public final AppCompatImageView imageBack;
    public final ImageView imageTop;
    public final NetworkErrorLayout networkErrorLayout;
    public final CircularProgressIndicator progress;
    public final RecyclerView recyclerView;
    public final ColoredSwipeRefreshLayout refreshLayout;
    public final android.widget.TextView textAppBarTitle;

    protected DailyEarningBinding(DataBindingComponent bindingComponent, View rootView, FrameLayout constraintLayout, FrameLayout containerSticky, AppCompatImageView imageBack, ImageView imageTop, NetworkErrorLayout networkErrorLayout, CircularProgressIndicator progress, RecyclerView recyclerView, ColoredSwipeRefreshLayout refreshLayout, android.widget.TextView textAppBarTitle) {
        super(bindingComponent, rootView, 0);
        this.constraintLayout = constraintLayout;
        this.containerSticky = containerSticky;
        this.imageBack = imageBack;
        this.imageTop = imageTop;
        this.networkErrorLayout = networkErrorLayout;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textAppBarTitle = textAppBarTitle;
    }
}
