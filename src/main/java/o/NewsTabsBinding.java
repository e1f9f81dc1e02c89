package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsListItem;

/**
 * Abstract data binding base of TabLayoutConstraintBinding: holds the views and included bindings the layout binds by id and
 * the variables that TabLayoutConstraintBinding sets.
 */
public abstract class NewsTabsBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    protected NewsListModel.ViewModel viewModel;
    protected ChartAnalysisNewsListItem.TabItem listItem;

    protected NewsTabsBinding(DataBindingComponent bindingComponent, View rootView, TabLayout tabLayout) {
        super(bindingComponent, rootView, 0);
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(NewsListModel.ViewModel variable);

    public abstract void setListItem(ChartAnalysisNewsListItem.TabItem variable);
}
