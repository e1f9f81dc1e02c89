/*
 * Abstract data binding that exposes the views of one fragment layout as final fields: a nested
 * scalar view binding, a frame layout, a circular progress indicator, a recycler view and a nested
 * content binding, all set once by the constructor.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FragmentBindingBase extends ViewDataBinding {

	public final ScalarViewBinding scalarView;
	public final FrameLayout frameLayout;
	public final CircularProgressIndicator progressIndicator;
	public final RecyclerView recyclerView;
	public final ContentBinding content;

	protected FragmentBindingBase(Object bindingComponent, View root, ScalarViewBinding scalarView, FrameLayout frameLayout, CircularProgressIndicator progressIndicator, RecyclerView recyclerView, ContentBinding content) {
		// Zero local observable fields are registered with the base binding.
		super(bindingComponent, root, 0);
		this.scalarView = scalarView;
		this.frameLayout = frameLayout;
		this.progressIndicator = progressIndicator;
		this.recyclerView = recyclerView;
		this.content = content;
	}
}
