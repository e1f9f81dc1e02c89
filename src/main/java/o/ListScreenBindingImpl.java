/*
 * Data-binding glue for a list screen: the static table maps six view ids to slots 1–6 of an array
 * whose slot 0 is the root ConstraintLayout, and the constructor casts each slot into the base
 * class's view fields. One dirty flag tracks pending work. invalidateAll sets it and requests a
 * rebind, while executeBindings clears it and then runs the password stub's binding if the stub
 * has been inflated.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ListScreenBindingImpl extends ListScreenBinding {

	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray sViewsWithIds;
	private final ConstraintLayout rootLayout;
	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.empty, 1);
		sViewsWithIds.put(R.id.loading, 2);
		sViewsWithIds.put(R.id.recycler_view, 3);
		sViewsWithIds.put(R.id.frame_sticky, 4);
		sViewsWithIds.put(R.id.image_top, 5);
		sViewsWithIds.put(R.id.stub_password, 6);
	}

	public ListScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Seven slots: the root plus the six registered ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
	}

	private ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each index must equal the number its id got in the static block; slot 6 is wrapped in a
		// ViewStubProxy so the stub can be inflated later.
		super(bindingComponent, root, (TextView) bindings[1], (FrameLayout) bindings[4], (ImageView) bindings[5], (CircularProgressIndicator) bindings[2], (RecyclerView) bindings[3], new ViewStubProxy((ViewStub) bindings[6]));
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Links the stub to this binding, so that a layout inflated from it is bound under this
		// one.
		this.stubPassword.setContainingBinding(this);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		Object lock = this;
		synchronized (lock) {
			this.mDirtyFlags = 1L;
		}
		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		Object lock = this;
		synchronized (lock) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public void executeBindings() {
		Object lock = this;
		synchronized (lock) {
			this.mDirtyFlags = 0L;
		}
		if (this.stubPassword.getBinding() != null) {
			this.executeBindingsOn(this.stubPassword.getBinding());
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Claims every variable id even though none is stored.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
