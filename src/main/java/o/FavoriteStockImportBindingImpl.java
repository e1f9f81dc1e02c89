package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the favorite import layout. Clicks on the three action views go to the view model, and the
 * title and recycler view have no bindings.
 */
public final class FavoriteStockImportBindingImpl extends AbstractFavoriteStockImportBinding implements BindingClickListener.Listener {

	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

	/**
	 * Views that have ids but no binding expressions. Each value is that view's slot in the
	 * bindings array.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	private long mDirtyFlags = -1L;
	private final LinearLayout root;
	private final View.OnClickListener mCallback2;
	private final View.OnClickListener mCallback3;
	private final View.OnClickListener mCallback1;

	static {
		sViewsWithIds.put(com.torlavia.stockplus.R.id.tv_title, 4);
		sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 5);
	}

	public FavoriteStockImportBindingImpl(DataBindingComponent component, View view) {
		// The array has six slots: 0 is the root, 1 to 3 are the action views, and 4 and 5 are the
		// views mapped above.
		this(component, view, mapBindings(component, view, 6, INCLUDES, sViewsWithIds));
	}

	private FavoriteStockImportBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
		super(component, view, (RecyclerView) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (AppCompatTextView) bindings[4]);
		this.root = (LinearLayout) bindings[0];
		this.root.setTag(null);

		primaryActionView.setTag(null);
		secondaryActionView.setTag(null);
		tertiaryActionView.setTag(null);
		this.setRootTag(view);
		// The ids 1 to 3 select the matching case in onItemClick.
		this.mCallback2 = new BindingClickListener(this, 2);
		this.mCallback3 = new BindingClickListener(this, 3);
		this.mCallback1 = new BindingClickListener(this, 1);
		this.invalidateAll();
	}

	@Override
	@SuppressWarnings("all")
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 2 means a full rebind. Setting the value replaces any pending bit 1.
			this.mDirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		return false;
	}

	@Override
	@SuppressWarnings("all")
	public final boolean setVariable(int variableId, Object value) {
		boolean handled;
		// 83 is the only variable id accepted here, and any other id is reported as unhandled.
		if (83 == variableId) {
			setViewModel((com.torlavia.stockplus.ui.favorite.importfavorite.FavoriteStockImportViewModel) value);
			handled = true;
		} else {
			handled = false;
		}
		return handled;
	}

	@Override
	public final void setViewModel(com.torlavia.stockplus.ui.favorite.importfavorite.FavoriteStockImportViewModel viewModel) {
		this.viewModel = viewModel;

		synchronized (this) {
			// Bit 1 marks the view model as changed.
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(83);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		com.torlavia.stockplus.ui.favorite.importfavorite.FavoriteStockImportViewModel viewModel = this.viewModel;

		// Listeners are set only on a full rebind. A view model change alone leaves them in place,
		// since each click reads the current view model.
		if ((dirtyFlags & 2L) != 0L) {
			// The layout's three action texts (bindings 1 to 3): select all, deselect all, import.
			secondaryActionView.setOnClickListener(this.mCallback1);
			tertiaryActionView.setOnClickListener(this.mCallback2);
			view3.setOnClickListener(this.mCallback3);
		}
	}

	@Override
	public final void onItemClick(int sourceId, View view) {
		switch (sourceId) {
			case 1: {

				com.torlavia.stockplus.ui.favorite.importfavorite.FavoriteStockImportViewModel viewModel = this.viewModel;

				// Clicks that arrive before a view model is set are ignored.
				if (viewModel == null) {
					return;
				}

				viewModel.onPrimaryActionClick();
				return;
			}
			case 2: {

				com.torlavia.stockplus.ui.favorite.importfavorite.FavoriteStockImportViewModel viewModel = this.viewModel;

				if (viewModel == null) {
					return;
				}

				viewModel.onSecondaryActionClick();
				return;
			}
			case 3: {

				com.torlavia.stockplus.ui.favorite.importfavorite.FavoriteStockImportViewModel viewModel = this.viewModel;

				if (viewModel == null) {
					return;
				}

				viewModel.onTertiaryActionClick();
			}
			default:
		}
	}

	@Override
	@SuppressWarnings("all")
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, so a field change never causes a rebind.
		return false;
	}
}
