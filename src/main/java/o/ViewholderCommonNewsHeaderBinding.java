/*
 * Concrete binding for the news header layout. The public constructor maps the view tree into a
 * two-slot array, passes the sort text view to the superclass and stores this binding on the root.
 * After that, the dirty-flag methods only record whether executeBindings has run since the last
 * invalidateAll, because no variables or observed fields feed any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class ViewholderCommonNewsHeaderBinding extends NewsHeaderBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps R.id.news_sort to slot 1, since slot 0 always holds the root layout.
	 */
	private static final SparseIntArray sViewsWithIds;
	private long dirtyFlags;
	private final ConstraintLayout rootLayout;
	
	static {
		sIncludes = null;
		(sViewsWithIds = new SparseIntArray()).put(R.id.news_sort, 1);
	}
	
	public ViewholderCommonNewsHeaderBinding(final DataBindingComponent dataBindingComponent, final View view) {
		// The 2 is the slot count: the root at 0 plus news_sort at 1.
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, ViewholderCommonNewsHeaderBinding.sIncludes, ViewholderCommonNewsHeaderBinding.sViewsWithIds));
	}
	
	private ViewholderCommonNewsHeaderBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
		super(dataBindingComponent, view, (AppCompatTextView)array[1]);
		this.dirtyFlags = -1L;
		this.rootLayout = (ConstraintLayout)array[0];
		// Clears the root layout's view tag before setRootTag stores this binding on view.
		this.rootLayout.setTag((Object)null);
		this.setRootTag(view);
		// Replaces the -1 set above with 1 and schedules a rebind, so hasPendingBindings reports
		// true until executeBindings resets the flag to 0.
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
		return false;
	}
	
	@Override
	public boolean setVariable(final int n, final Object o) {
		// Accepts every variable id without storing anything, so setting a variable reports
		// success but changes no view.
		return true;
	}
}
