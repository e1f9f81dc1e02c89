/*
 * Base activity that lazily builds one ActivityComponentManager per instance and exposes its
 * component through generatedComponent. The constructor registers a listener that requests this
 * component the first time a context becomes available. onCreate takes a SavedStateHandleHolder
 * from the same manager when the application is a GeneratedComponentManager, and onDestroy clears
 * that holder. The default ViewModel factory from the superclass is wrapped by the activity
 * factory from DefaultViewModelFactories.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import o.ActivityInjector;
import o.GeneratedComponentProvider;
import o.InjectableActivity;



public abstract class BaseHiltActivity extends BaseActivity implements GeneratedComponentProvider {
	/**
	 * Set on the listener's first run, so its body runs once per instance even if a context
	 * becomes available again.
	 */
	boolean injected;

	private volatile ActivityComponentManager componentManager;

	private final Object componentLock;

	/**
	 * Holds the SavedStateHandleHolder taken from the component manager in onCreate. It stays null
	 * when the application is not a GeneratedComponentManager.
	 */
	private SavedStateHandleHolder mActivityResultRegistryActivitiesFactoryService;

	BaseHiltActivity() {
		this.componentLock = new Object();
		this.injected = false;
		this.addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public final void onContextAvailable(Context context) {
				if (!BaseHiltActivity.this.injected) {
					BaseHiltActivity.this.injected = true;
					// Only the type casts are performed here; no injection call follows.
					ActivityInjector injector = (ActivityInjector) BaseHiltActivity.this.generatedComponent();
					InjectableActivity activity = (InjectableActivity) BaseHiltActivity.this;
				}

			}
		});
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The holder is set up only for a GeneratedComponentManager. Otherwise the field stays null,
		// which onDestroy tolerates.
		if (this.getApplication() instanceof GeneratedComponentManager) {
			this.mActivityResultRegistryActivitiesFactoryService = generatedComponentManager().getSavedStateHandleHolder();
			// Creation extras are set only when the holder reports itself invalid. They come from
			// the activity's default ViewModel creation extras.
			if (this.mActivityResultRegistryActivitiesFactoryService.isInvalid()) {
			    this.mActivityResultRegistryActivitiesFactoryService.setExtras(getDefaultViewModelCreationExtras());
			}
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (this.mActivityResultRegistryActivitiesFactoryService != null) {
		    this.mActivityResultRegistryActivitiesFactoryService.clear();
		}
	}

	@Override
	public final Object generatedComponent() {
		return this.generatedComponentManager().generatedComponent();
	}

	private ActivityComponentManager generatedComponentManager() {
		// The volatile field, the lock and the second null check together ensure concurrent
		// callers create only one ActivityComponentManager.
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new ActivityComponentManager(this);
				}
			}
		}

		return this.componentManager;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
		// The superclass factory becomes the delegate that the activity factory wraps.
		return DefaultViewModelFactories.getActivityFactory(this, delegate);
	}
}
