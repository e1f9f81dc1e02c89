/*
 * Abstract binding base that holds a progress indicator and a control view as public final fields,
 * each set once by a subclass constructor.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class SpinnerBinding extends ViewDataBinding {

	public final CircularProgressIndicator progressIndicator;
	public final ControlView controlView;

	protected SpinnerBinding(Object bindingComponent, View root, CircularProgressIndicator progressIndicator, ControlView controlView) {
		// Zero means this binding registers no observable local fields.
		super(bindingComponent, root, 0);
		this.progressIndicator = progressIndicator;
		this.controlView = controlView;
	}
}
