/*
 * Concrete binding for the board popular footer layout: a LinearLayout root whose text_view_recent
 * child is handed to the superclass. Construction maps the tree into two slots, stores this
 * binding on the root and invalidates it. After that, the dirty flag is the only state, and
 * executeBindings clears it without touching any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class ViewholderDetailBoardPopularFooterBindingImpl extends ViewholderDetailBoardPopularFooterBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Nonzero while a rebind is pending. It starts at -1, invalidateAll sets it to 1 and
	 * executeBindings resets it to 0, all under this object's lock.
	 */
	private long dirtyFlags;
	private final LinearLayout rootLayout;
	
	static {
		sIncludes = null;
		(sViewsWithIds = new SparseIntArray()).put(R.id.text_view_recent, 1);
	}
	
	public ViewholderDetailBoardPopularFooterBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, ViewholderDetailBoardPopularFooterBindingImpl.sIncludes, ViewholderDetailBoardPopularFooterBindingImpl.sViewsWithIds));
	}
	
	private ViewholderDetailBoardPopularFooterBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
		// Slot 1 holds the text_view_recent view cast to AppCompatTextView; any other view type
		// there throws ClassCastException.
		super(dataBindingComponent, view, (AppCompatTextView)array[1]);
		this.dirtyFlags = -1L;
		this.rootLayout = (LinearLayout)array[0];
		this.rootLayout.setTag((Object)null);
		this.setRootTag(view);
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
		// Runs after the lock is released; requestRebind only schedules executeBindings rather
		// than running it here.
		this.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(final int n, final Object o, final int n2) {
		return false;
	}
	
	@Override
	public boolean setVariable(final int n, final Object o) {
		// Returns true for any id while storing nothing, so set calls report success with no
		// effect on the footer.
		return true;
	}
}
