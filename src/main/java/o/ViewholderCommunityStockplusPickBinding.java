/*
 * Concrete binding for the community pick layout; it maps nine view slots and passes eight of them
 * to the superclass. mapBindings walks view, placing the root in slot 0 and each id listed in
 * sViewsWithIds in its own slot. The private constructor then casts each slot to the type the
 * superclass expects. The only binding state is a dirty flag, which invalidateAll sets and
 * executeBindings clears without writing to any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.R;

public final class ViewholderCommunityStockplusPickBinding extends ViewholderCommunityStockplusPickBindingBase {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps the eight ids to slots 1 through 8. Each slot number must match the array index that
	 * the private constructor reads for that view.
	 */
	private static final SparseIntArray sViewsWithIds;
	private long dirtyFlags;
	private final ConstraintLayout rootLayout;
	
	static {
		sIncludes = null;
		(sViewsWithIds = new SparseIntArray()).put(R.id.stock_plus_profile, 1);
		ViewholderCommunityStockplusPickBinding.sViewsWithIds.put(R.id.nickname, 2);
		ViewholderCommunityStockplusPickBinding.sViewsWithIds.put(R.id.update_at, 3);
		ViewholderCommunityStockplusPickBinding.sViewsWithIds.put(R.id.more_arrow, 4);
		ViewholderCommunityStockplusPickBinding.sViewsWithIds.put(R.id.stockplus_profile_area, 5);
		ViewholderCommunityStockplusPickBinding.sViewsWithIds.put(R.id.view_pager_container, 6);
		ViewholderCommunityStockplusPickBinding.sViewsWithIds.put(R.id.post_pager, 7);
		ViewholderCommunityStockplusPickBinding.sViewsWithIds.put(R.id.indicator, 8);
	}
	
	public ViewholderCommunityStockplusPickBinding(final DataBindingComponent dataBindingComponent, final View view) {
		// The 9 covers slot 0 for the root plus the eight mapped ids.
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, ViewholderCommunityStockplusPickBinding.sIncludes, ViewholderCommunityStockplusPickBinding.sViewsWithIds));
	}
	
	private ViewholderCommunityStockplusPickBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
		// Slots are passed in superclass parameter order, not slot order. For example, slot 8
		// (indicator) goes first as a CircleIndicatorView, and slot 1 (stock_plus_profile) goes
		// fifth as an ImageView. A wrong index either throws ClassCastException or binds a
		// different view of the same type.
		super(dataBindingComponent, view, (CircleIndicatorView)array[8], (ImageView)array[4], (TextView)array[2], (ViewPager2)array[7], (ImageView)array[1], (View)array[5], (TextView)array[3], (PagerContainerView)array[6]);
		this.dirtyFlags = -1L;
		this.rootLayout = (ConstraintLayout)array[0];
		this.rootLayout.setTag((Object)null);
		this.setRootTag(view);
		// Runs after every field is set, replacing the -1 with 1 and requesting a rebind.
		this.invalidateAll();
	}
	
	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 1L;
		}
		this.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(final int n, final Object o, final int n2) {
		// With no observable fields registered, returning false means no field change ever marks
		// this binding dirty.
		return false;
	}
	
	@Override
	public boolean setVariable(final int n, final Object o) {
		return true;
	}
}
