/*
 * Binds the views of a home screen layout that includes an empty-view sub-layout. The static block
 * fixes which slot of an 18-entry bindings array each view with an id lands in. The constructor
 * casts those slots into the base class fields, links the included binding, and triggers a first
 * rebind. Its dirty flags use bit 2 for a full invalidation and bit 1 for a change reported for
 * the included binding. Nothing of its own is bound: pending checks, lifecycle owner and execution
 * are passed on to the included emptyView binding.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.calendar.StockCalendarView;
import com.torlavia.stockplus.view.widget.FloatingButtonExpandable;
import databinding.LayoutInvestmentRecommendEmptyViewBinding;

public final class MainHomeBinding extends BaseMainHomeBinding {
    /**
     * Sized 18 to match the slot count passed to mapBindings.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(18);
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    private final CoordinatorLayout mboundView0;
    private final ConstraintLayout mboundView1;

    static {
        IncludedLayouts includedLayouts = includes;
        // The parent view in slot 1 holds one include, layout_investment_recommend_empty_view,
        // whose binding fills slot 2. The three arrays must stay index-aligned.
        int[] includeIndexes = {2};
        int[] includeLayouts = {R.layout.layout_investment_recommend_empty_view};
        includedLayouts.setIncludes(1, new String[]{"layout_investment_recommend_empty_view"}, includeIndexes, includeLayouts);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Views with ids take slots 3 to 17. Slots 0 to 2 are the root, the inner ConstraintLayout
        // and the included binding. Each slot number here must match the cast applied to the same
        // index in the constructor.
        sparseIntArray.put(R.id.swipe_refresh_layout, 3);
        viewsWithIds.put(R.id.scroll, 4);
        viewsWithIds.put(R.id.layout_popular_keyword_container, 5);
        viewsWithIds.put(R.id.text_popular_keyword_title, 6);
        viewsWithIds.put(R.id.image_keyword_help, 7);
        viewsWithIds.put(R.id.text_popular_keyword_base_time, 8);
        viewsWithIds.put(R.id.viewpager_keywords, 9);
        viewsWithIds.put(R.id.image_keyword_open_close, 10);
        viewsWithIds.put(R.id.layout_popular_keywords, 11);
        viewsWithIds.put(R.id.viewpager_popular, 12);
        viewsWithIds.put(R.id.indicator, 13);
        viewsWithIds.put(R.id.calendar, 14);
        viewsWithIds.put(R.id.banner, 15);
        viewsWithIds.put(R.id.recycler_view, 16);
        viewsWithIds.put(R.id.fab, 17);
    }

    public MainHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    private MainHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class parameter order, not slot order. For example, the banner
        // in slot 15 comes first and the empty view in slot 2 comes seventh.
        super(bindingComponent, root, (BannerView) bindings[15], (StockCalendarView) bindings[14], (FloatingButtonExpandable) bindings[17], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[10], (CircleIndicatorView) bindings[13], (LayoutInvestmentRecommendEmptyViewBinding) bindings[2], (LinearLayoutCompat) bindings[5], (LinearLayoutCompat) bindings[11], (RecyclerView) bindings[16], (NestedScrollView) bindings[4], (ColoredSwipeRefreshLayout) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (ViewPager2) bindings[9], (ViewPager2) bindings[12]);
        // All bits are set for now; invalidateAll below resets this to 2.
        this.mDirtyFlags = -1;
        // Makes this binding the container of emptyView, so the included binding is driven through
        // this one.
        setContainedBinding(this.emptyView);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.mboundView0 = coordinatorLayout;
        // Clears the tag that mapBindings used to find this view. Slot 1 is cleared the same way
        // below.
        coordinatorLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.mboundView1 = constraintLayout;
        constraintLayout.setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidate bit. The included binding is invalidated too, so both
            // rebind on the next pass.
            this.mDirtyFlags = 2;
        }
        this.emptyView.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any own bit is set, or else if the included binding still has work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the same owner down, so the included layout observes with the same lifecycle.
        this.emptyView.setLifecycleOwner(owner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, and its object is cast to the included binding. Every
        // other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLocalField((LayoutInvestmentRecommendEmptyViewBinding) object, fieldId);
    }

    private boolean onChangeLocalField(LayoutInvestmentRecommendEmptyViewBinding emptyViewBinding, int fieldId) {
        // Only fieldId 0 sets bit 1. Returning true signals that the change needs a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every variableId even though no variable is stored, so setting any
        // variable never reports failure.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared first. executeBindingsOn then runs the included binding's pending
            // work immediately.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.emptyView);
    }
}
