package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Binds nine mapped views under a ConstraintLayout root; with no variables, executeBindings only
 * clears the flag.
 */
public final class ViewholderCommonNewsItemBindingImpl extends ViewholderCommonNewsItemBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private long dirtyFlags;
	private final ConstraintLayout rootLayout;
	
	static {
		sIncludes = null;
		(sViewsWithIds = new SparseIntArray()).put(R.id.layout_top_info, 1);
		ViewholderCommonNewsItemBindingImpl.sViewsWithIds.put(R.id.text_sentiment, 2);
		ViewholderCommonNewsItemBindingImpl.sViewsWithIds.put(R.id.text_newspaper_time, 3);
		ViewholderCommonNewsItemBindingImpl.sViewsWithIds.put(R.id.cluster_size_text, 4);
		ViewholderCommonNewsItemBindingImpl.sViewsWithIds.put(R.id.text_news_title, 5);
		ViewholderCommonNewsItemBindingImpl.sViewsWithIds.put(R.id.tv_subtitle, 6);
		ViewholderCommonNewsItemBindingImpl.sViewsWithIds.put(R.id.card_news_thumb, 7);
		ViewholderCommonNewsItemBindingImpl.sViewsWithIds.put(R.id.image_news_thumb, 8);
		ViewholderCommonNewsItemBindingImpl.sViewsWithIds.put(R.id.flow_layout, 9);
	}
	
	public ViewholderCommonNewsItemBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
		// Ten slots: 0 is the root, and 1 to 9 follow the puts above.
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, ViewholderCommonNewsItemBindingImpl.sIncludes, ViewholderCommonNewsItemBindingImpl.sViewsWithIds));
	}
	
	private ViewholderCommonNewsItemBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
		// Arguments follow the base constructor's order, not slot order: slot 7 (card_news_thumb)
		// goes first and slot 6 (tv_subtitle) last. Several share AppCompatTextView, so a swap
		// would still compile.
		super(dataBindingComponent, view, (CardView)array[7], (AppCompatTextView)array[4], (FlowLayout)array[9], (ImageView)array[8], (ConstraintLayout)array[1], (AppCompatTextView)array[5], (AppCompatTextView)array[3], (AppCompatTextView)array[2], (AppCompatTextView)array[6]);
		this.dirtyFlags = -1L;
		this.rootLayout = (ConstraintLayout)array[0];
		// Clears the layout tag mapBindings read from the root.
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
		this.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(final int n, final Object o, final int n2) {
		// No observable fields were registered, so no field change ever triggers a rebind.
		return false;
	}
	
	@Override
	public boolean setVariable(final int n, final Object o) {
		return true;
	}
}
