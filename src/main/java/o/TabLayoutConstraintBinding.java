/*
 * Concrete binding for a ConstraintLayout holding a TabLayout, passed to the NewsTabsBinding
 * parent. It stores two variables, a view model and a tab list item, through the typed setters or
 * setVariable by id. Storing a variable neither marks the binding dirty nor requests a rebind, and
 * executeBindings writes nothing to the views. So invalidateAll is the only step that makes
 * hasPendingBindings return true.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsListItem;
import com.google.android.material.tabs.TabLayout;

public final class TabLayoutConstraintBinding extends NewsTabsBinding {
    private static final ViewDataBinding.IncludedLayouts included;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

    private final ConstraintLayout rootLayout;

    static {
        included = null;

        sViewsWithIds = new SparseIntArray();
        // Puts the tab layout at slot 1; slot 0 is the root, and 2 in the next call counts both.
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tab_layout, 1);
    }

    public TabLayoutConstraintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, included, sViewsWithIds));
    }

    private TabLayoutConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (TabLayout) objArr[1]);
        // -1 marks every bit dirty until invalidateAll narrows it to 4.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true; 4 is the only value this class sets
            // besides the initial -1 and 0.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Id 37 stores the view model and 56 the list item; any other id returns false so the
        // caller knows it was not taken.
        if (37 == variableId) {
            this.viewModel = (NewsListModel.ViewModel) variable;
        } else if (56 == variableId) {
            this.listItem = (ChartAnalysisNewsListItem.TabItem) variable;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void setViewModel(NewsListModel.ViewModel variable) {
        // Assigns without setting a dirty flag or requesting a rebind, so the views are not
        // refreshed by this call alone.
        this.viewModel = variable;
    }

    @Override
    public final void setListItem(ChartAnalysisNewsListItem.TabItem variable) {
        this.listItem = variable;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
