/*
 * Adds Hilt component plumbing to a data-binding bottom sheet fragment. A lazily built
 * FragmentComponentManager supplies the generated component, and a wrapped component context is
 * created on first attach and returned from getContext. Both onAttach overloads create that
 * context and run a one-time injector cast guarded by hiltInjected. The Activity overload first
 * checks that any earlier component context unwraps to the same activity, and throws if not. The
 * layout inflater is cloned onto a component context wrapper, and the default view model factory
 * is wrapped by Hilt's fragment factory.
 */
package o;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment;
import com.torlavia.stockplus.ui.upbit.UpbitOrderBottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;


public abstract class HiltBaseBottomSheetDialogFragment<VB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VB>
		implements GeneratedComponentProvider {

	/**
	 * The {@link android.content.ContextWrapper} type returned from {@link #getContext()}
	 * when {@link #getContext()} does not return null.
	 *
	 * This is stored so that it can later be verified that the same {@code ContextWrapper} is
	 * maintained.
	 */
	private ContextWrapper componentContext;

	/**
	 * Set once, alongside componentContext, from the framework flag. When true, getContext keeps
	 * returning the wrapper even after the base context is gone.
	 */
	private boolean disableGetContextFix;

	private final Object lock = new Object();
	private volatile FragmentComponentManager componentManager;
	/**
	 * Keeps the injector cast to at most one run per instance, whichever onAttach overload comes
	 * first.
	 */
	private boolean hiltInjected = false;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureComponentContext();

		if (!hiltInjected) {
			hiltInjected = true;
			// Nothing is injected; only the component and fragment types are checked.
			UpbitOrderBottomSheetDialogFragment_GeneratedInjector injector =
					(UpbitOrderBottomSheetDialogFragment_GeneratedInjector) generatedComponent();
			UpbitOrderBottomSheetDialogFragment fragment = (UpbitOrderBottomSheetDialogFragment) (Object) this;
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		Context result = componentContext;

		// z stays true when no component context exists yet, so a first attach always passes the
		// check.
		boolean z = true;
		if (result != null) {
			// Unwrap to the activity the component context was created for
			while (result instanceof ContextWrapper && !(result instanceof Activity)) {
				result = ((ContextWrapper) result).getBaseContext();
			}
			z = result == activity;
		}

		Object[] formatArgs = new Object[0];
		if (z) {
			ensureComponentContext();
			if (!hiltInjected) {
				hiltInjected = true;
				UpbitOrderBottomSheetDialogFragment_GeneratedInjector injector =
						(UpbitOrderBottomSheetDialogFragment_GeneratedInjector) generatedComponent();
				UpbitOrderBottomSheetDialogFragment fragment = (UpbitOrderBottomSheetDialogFragment) (Object) this;
			}
		} else {
			// Reached only when an existing component context unwraps to a different activity than
			// the one now attaching.
			throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
		}
	}

	private void ensureComponentContext() {
		if (this.componentContext == null) {
			// The wrapper is built from the framework context only while componentContext is null,
			// and nothing here resets it.
			Context context = super.getContext();
			this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
			Context superContext = super.getContext();
			this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(superContext);
		}
	}

	@Override
	public Context getContext() {
		// With the fix enabled (flag false), a detached fragment reports null like a plain
		// Fragment. With it disabled, the stored wrapper is returned instead.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		ensureComponentContext();
		return componentContext;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
		// A fresh wrapper around the inflater's own context is built here; componentContext is not
		// reused.
		LayoutInflater lInflater = cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
		return lInflater;
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	private FragmentComponentManager componentManager() {
		// Double-checked locking on lock. The volatile field lets the unsynchronized first read
		// see a fully built manager.
		if (componentManager == null) {
			synchronized (lock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory dActivity = super.getDefaultViewModelProviderFactory();
		return DefaultViewModelFactories.getFragmentFactory(this, dActivity);
	}
}
