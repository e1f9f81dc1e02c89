/*
 * A ConstraintLayout base that injects its dependencies when it is built. The constructor asks
 * generatedComponent for the component, casts it to DetailDropdownAssetLayoutInjector and injects
 * itself as a DetailDropdownAssetLayout, so only subclasses of that type pass the cast.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class InjectedConstraintLayout extends ConstraintLayout implements GeneratedComponentProvider {
	private ViewComponentManager component;
	private boolean injected;

	public InjectedConstraintLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Dependencies are injected once, when the view is constructed.
		if (!injected) {
			injected = true;
			((DetailDropdownAssetLayoutInjector) generatedComponent()).inject((DetailDropdownAssetLayout) this);
		}
	}

	@Override
	public final Object generatedComponent() {
		// Built on first use and kept, so later calls reuse the same ViewComponentManager.
		if (component == null) {
			component = new ViewComponentManager(this, false);
		}
		return component.generatedComponent();
	}
}
