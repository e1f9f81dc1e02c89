/*
 * Binds a ConnectionAllowed object to a small layout, putting its text into the first TextView and
 * its visibility value onto the second. A 64-bit dirty mask shared under the object lock records
 * pending work. Bit 1 is set by setVariable and bit 2 by invalidateAll. executeBindings takes and
 * clears the mask, then updates both views only when either bit was set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ConnectionAllowedBindingImpl extends DataBindingBase {

	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

	private static final SparseIntArray sViewsWithIds = null;

	private long dirtyFlags;
	private final LinearLayout rootLayout;
	private final android.widget.TextView primaryText;
	private final android.widget.TextView secondaryText;
	private ConnectionAllowed connectionAllowed;
	
	public ConnectionAllowedBindingImpl(DataBindingComponent bc, View root) {
		this(bc, root, mapBindings(bc, root, 3, INCLUDES, sViewsWithIds));
	}
	private ConnectionAllowedBindingImpl(DataBindingComponent bc, View root, Object[] bindings) {
		super(bc, root);
		dirtyFlags = -1L;
		rootLayout = (LinearLayout)bindings[0];
		rootLayout.setTag(null);
		primaryText = (android.widget.TextView)bindings[1];
		primaryText.setTag(null);
		secondaryText = (android.widget.TextView)bindings[2];
		secondaryText.setTag(null);
		setRootTag(root);
		// invalidateAll overwrites the -1 from above with 2, so the first executeBindings pass
		// still sees a bit inside mask 3 and fills both views.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Plain assignment, not OR, so a pending bit 1 is dropped; this is harmless because
			// bit 2 alone already makes executeBindings refresh everything.
			dirtyFlags = 2;
		}
		requestRebind();
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}
	
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean ret = true;
		// Only id 83 is handled; any other id leaves the stored object and flags untouched and
		// returns false.
		if (83 == variableId) {
			connectionAllowed = (ConnectionAllowed)variable;
			synchronized (this) {
				dirtyFlags = (dirtyFlags | 1L);
			}
			notifyPropertyChanged(83);
			super.requestRebind();
		}
		else {
			ret = false;
		}
		
		return ret;
	}
	
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Reading and clearing together under the lock means a setVariable arriving during
			// this pass sets a fresh bit for the next pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		int secondaryTextVisibility;
		ConnectionAllowed connectionAllowed = this.connectionAllowed;
		String connectionAllowedText = null;
		Integer connectionAllowedVisibility = null;
		// Mask 3 covers both bits, e.g. flags 1 after setVariable gives 1 & 3 = 1 and flags 2
		// after invalidateAll gives 2, so either one triggers the view updates.
		long maskedFlags = (dirtyFlags & 3L);
		if (maskedFlags != 0L) {
			if (connectionAllowed != null) {
				connectionAllowedText = connectionAllowed.text;
				connectionAllowedVisibility = connectionAllowed.visibility;
			}
			// safeUnbox turns a null Integer into 0, so a null connectionAllowed yields null text
			// and visibility 0.
			secondaryTextVisibility = ViewDataBinding.safeUnbox(connectionAllowedVisibility);
		} else {
			secondaryTextVisibility = 0;
		}
		if (maskedFlags != 0L) {
			TextViewBindingAdapter.setText(primaryText, connectionAllowedText);
			secondaryText.setVisibility(secondaryTextVisibility);
		}
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int i) {
		// No observable fields are registered, so there are no field changes to react to.
		return false;
	}
	
}
