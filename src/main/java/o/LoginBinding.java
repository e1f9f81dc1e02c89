/*
 * Data binding for a ConstraintLayout login screen holding three images, a frame for one sign-in
 * option and a text for another. The binding only locates views: setVariable, onFieldChange and
 * executeBindings do nothing beyond returning a fixed result or clearing dirtyFlags.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class LoginBinding extends LoginBindingBase {

	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

	static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_symbol, 1);
        sViewsWithIds.put(R.id.image_login_title, 2);
        sViewsWithIds.put(R.id.image_logo, 3);
        sViewsWithIds.put(R.id.linear_login_with_kakao_talk, 4);
        sViewsWithIds.put(R.id.text_login_with_account, 5);
    }
	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1;
	public LoginBinding(DataBindingComponent bindingComponent, View root) {
		// Six slots: 0 is the root, and 1 to 5 come from sViewsWithIds in the static block above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base receives slots 2, 3 and 1 first, so its argument order differs from slot order:
		// image_login_title, image_logo, then image_symbol.
		super(bindingComponent, root
		, (AppCompatImageView) bindings[2]
		, (AppCompatImageView) bindings[3]
		, (AppCompatImageView) bindings[1]
		, (FrameLayout) bindings[4]
		, (TextView) bindings[5]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Runs after the field initializers, replacing the initial -1 with 1 and scheduling the
		// first rebind.
		invalidateAll();
	}
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			// True from construction until executeBindings zeroes the flags.
			if(this.dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}
	@Override
	public final void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}
	
	@Override
	public final boolean onFieldChange(int index$, Object variable, int fieldId) {
		return false;
	}
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return true;
	}
}
