/*
 * Data binding for an order-entry ConstraintLayout with a quantity row and a price row, each with
 * minus and plus controls, dividers, a value text and a converted-value text, plus a toggle image.
 * The constructor resolves twenty views and passes the nineteen non-root ones to the base class.
 * There are no variables or observed fields, so dirtyFlags is the only state and rebinding just
 * clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class OrderInputBinding extends OrderInputBindingBase {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	
	private static final SparseIntArray sViewsWithIds;
	
	public OrderInputBinding(DataBindingComponent bindingComponent, View root) {
		// Twenty slots: the root at 0, and the nineteen ids registered in the static block at 1 to
		// 19.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
	}
	
	private OrderInputBinding(DataBindingComponent bindingComponent, View root, 
	Object[] bindings) {
		// Arguments follow the base constructor, not slot order: for example, the first is slot 11
		// (converted_amount) and the second is slot 19 (converted_price).
		super(bindingComponent, root,
				(android.widget.TextView) bindings[11],
				(android.widget.TextView) bindings[19],
				(View) bindings[6],
				(View) bindings[9],
				(View) bindings[15],
				(View) bindings[17],
				(android.widget.TextView) bindings[16],
				(android.widget.TextView) bindings[12],
				(LinearLayout) bindings[13],
				(AppCompatImageView) bindings[14],
				(AppCompatImageView) bindings[18],
				(android.widget.TextView) bindings[7],
				(android.widget.TextView) bindings[1],
				(LinearLayout) bindings[3],
				(AppCompatImageView) bindings[5],
				(LinearLayout) bindings[4],
				(AppCompatImageView) bindings[10],
				(LinearLayout) bindings[8],
				(AppCompatImageView) bindings[2]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Field initializers have already run, so this sets dirtyFlags to 1 and requests the first
		// rebind.
		invalidateAll();
	}
	
	@Override
	public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	// OTHER METHODS
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Returns true for any id without storing the value.
		return true;
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With no observed fields, a field change never asks for a rebind.
		return false;
	}
	
	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Nothing is bound, so executing only clears the flags, after which hasPendingBindings
			// returns false.
			dirtyFlags = 0;
		}
	}
	
	static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot must match the cast applied to bindings at that index in the constructor.
        sViewsWithIds.put(R.id.quantity_amount_label, 1);
        sViewsWithIds.put(R.id.toggle, 2);
        sViewsWithIds.put(R.id.quantity_amount_layout, 3);
        sViewsWithIds.put(R.id.quantity_amount_minus_container, 4);
        sViewsWithIds.put(R.id.quantity_amount_minus, 5);
        sViewsWithIds.put(R.id.divider_1, 6);
        sViewsWithIds.put(R.id.quantity_amount, 7);
        sViewsWithIds.put(R.id.quantity_amount_plus_container, 8);
        sViewsWithIds.put(R.id.divider_2, 9);
        sViewsWithIds.put(R.id.quantity_amount_plus, 10);
        sViewsWithIds.put(R.id.converted_amount, 11);
        sViewsWithIds.put(R.id.price_label, 12);
        sViewsWithIds.put(R.id.price_layout, 13);
        sViewsWithIds.put(R.id.price_minus, 14);
        sViewsWithIds.put(R.id.divider_3, 15);
        sViewsWithIds.put(R.id.price, 16);
        sViewsWithIds.put(R.id.divider_4, 17);
        sViewsWithIds.put(R.id.price_plus, 18);
        sViewsWithIds.put(R.id.converted_price, 19);
    }
	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1;
}
