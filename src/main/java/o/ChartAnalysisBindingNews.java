/*
 * Binds the news variant of the chart analysis screen: it maps the 14 views of the inflated layout
 * into fields, holds two included header bindings, and tracks pending work in a bit mask. Setters
 * and child-change callbacks set mask bits and request a rebind. executeBindings later reads and
 * clears the mask, pushes the view model and news header state into the included headers, and sets
 * the news header container's visibility.
 */
package o;

import databinding.LayoutChartAnalysisHeaderBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisViewModel;
import com.google.android.material.tabs.TabLayout;

public final class ChartAnalysisBindingNews extends ChartAnalysisBaseBinding {
    /**
     * Records where the two included header layouts sit; it is built in the static block and read
     * by mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slots 5 to 13 in the array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work mask: 1 is a first child change, 2 a second child change, 4 the view model set,
     * 8 the news header state set, and 16 everything invalidated.
     */
    private long dirtyFlags;
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;

    public ChartAnalysisBindingNews(DataBindingComponent bindingComponent, View viewRoot) {
        // mapBindings fills 14 slots: 0 is the root, 1 the content layout, 2 a ConstraintLayout, 3
        // and 4 the included bindings, and 5 to 13 the id-mapped views.
        this(bindingComponent, viewRoot, mapBindings(bindingComponent, viewRoot, 14, sIncludes, sViewsWithIds));
    }

    private ChartAnalysisBindingNews(DataBindingComponent bindingComponent, View viewRoot, Object[] objArr) {
        super(bindingComponent, viewRoot, (BannerLayout) objArr[11], (LayoutChartAnalysisHeaderBinding) objArr[3], (ChartAnalysisNewsHeaderBinding) objArr[4], (ViewPager2) objArr[10], (AppCompatImageView) objArr[9], (ConstraintLayout) objArr[2], (RecyclerView) objArr[13], (AppCompatImageView) objArr[12], (ChartAnalysisScrollView) objArr[7], (TabLayout) objArr[8], (AppCompatTextView) objArr[6], (Toolbar) objArr[5]);
        // All bits start set, so the binding counts as pending until invalidateAll narrows the
        // mask.
        this.dirtyFlags = -1;
        setContainedBinding((ViewDataBinding) objArr[3]);
        setContainedBinding((ViewDataBinding) objArr[4]);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) objArr[1];
        this.contentLayout.setTag(null);
        this.newsHeaderContainer.setTag(null);
        setRootTag(viewRoot);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 16, which executeBindings treats as covering both variables through
            // masks 20 and 24.
            this.dirtyFlags = 16;
        }
        this.header.invalidateAll();
        this.newsHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings count too, so pending work in either header keeps this true.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.newsHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object componentIdObj) {
        // Ids 37 and 87 select the view model and the news header state; any other id returns
        // false.
        if (37 == id) {
            setViewModel((ChartAnalysisViewModel) componentIdObj);
        } else if (87 != id) {
            return false;
        } else {
            setNewsHeaderState((NewsHeaderState) componentIdObj);
        }
        return true;
    }

    @Override
    public final void setViewModel(ChartAnalysisViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void setNewsHeaderState(NewsHeaderState newsHeaderUtil) {
        this.newsHeaderState = newsHeaderUtil;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.newsHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 sets bit 1 and local field 1 sets bit 2, each only for field id 0;
        // anything else reports no change.
        if (localFieldId == 0) {
            return onChangeHeader(fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeNewsHeader(fieldId);
    }

    private boolean onChangeHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewsHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        int newsHeaderVisibility;
        long dirtyFlags;
        synchronized (this) {
            // The mask is read and cleared under the lock, so changes that arrive during binding
            // set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChartAnalysisViewModel viewModel = this.viewModel;
        NewsHeaderState headerUtil = this.newsHeaderState;
        // Mask 24 is bits 8 and 16. Visibility stays 0 when neither bit is set or the state is
        // null. For example, after only setNewsHeaderState the flags are 8, so visibility comes
        // from the state.
        if ((24 & dirtyFlags) == 0 || headerUtil == null) {
            newsHeaderVisibility = 0;
        } else {
            newsHeaderVisibility = headerUtil.visibility;
        }
        // Mask 20 is bits 4 and 16, so a change to the state alone (8) skips re-pushing the view
        // model.
        if ((20 & dirtyFlags) != 0) {
            this.header.setViewModel(viewModel);
        }
        if ((24 & dirtyFlags) != 0) {
            this.header.setNewsHeaderState(headerUtil);
            this.newsHeader.setNewsHeaderState(headerUtil);
            this.newsHeaderContainer.setVisibility(newsHeaderVisibility);
        }
        // The included bindings run after their variables are set, so they bind with the new
        // values.
        executeBindingsOn(this.header);
        executeBindingsOn(this.newsHeader);
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        sIncludes = includedLayouts;
        // Both includes are children of the view in slot 1 and land in slots 3 and 4 of the array.
        includedLayouts.setIncludes(1, new String[]{"layout_chart_analysis_header", "layout_chart_analysis_news_header"}, new int[]{3, 4}, new int[]{R.layout.layout_chart_analysis_header, R.layout.layout_chart_analysis_news_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(com.appsflyer.R.id.title, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.pattern_more, 9);
        sViewsWithIds.put(R.id.pager, 10);
        sViewsWithIds.put(R.id.banner_layout, 11);
        sViewsWithIds.put(R.id.scroll_to_top, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
    }
}
