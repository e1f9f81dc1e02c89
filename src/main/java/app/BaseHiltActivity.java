package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

/**
 * Builds its dependency component lazily on first use and supplies the view-model factory from it.
 */
public abstract class BaseHiltActivity extends BaseActivity implements ComponentHolder {
	/**
	 * Makes the listener body run only once, even if the context becomes available again.
	 */
	boolean injected;

	private volatile ActivityComponentProvider componentManager;

	private final Object componentLock;

	private ExtrasHolder mActivityResultRegistryActivitiesFactoryService;

	BaseHiltActivity() {
		this.componentLock = new Object();
		this.injected = false;
		// Registered in the constructor so it is in place before the context first becomes
		// available.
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
		// The holder is set up only for a ComponentApplication. Otherwise the field stays null,
		// which onDestroy tolerates.
		if (this.getApplication() instanceof ComponentApplication) {
			ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) this.generatedComponentManager().retainedManager;
			ViewModelStoreOwner owner = retainedManager.ProtoBufTypeBuilder;
			Context context = retainedManager.BuiltInFictitiousFunctionClassFactory;
			// The holder comes from a ViewModel, so the same instance survives configuration
			// changes of this owner.
			this.mActivityResultRegistryActivitiesFactoryService = (new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(retainedManager, context)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class)).findIgnoreUnknownProperties;
			// Extras are stored only while the holder has neither a handle nor extras, so an
			// existing handle is left untouched.
			if (this.mActivityResultRegistryActivitiesFactoryService.handle == null && this.mActivityResultRegistryActivitiesFactoryService.extras == null) {
				ExtrasHolder holder = this.mActivityResultRegistryActivitiesFactoryService;
				CreationExtras extras = this.getDefaultViewModelCreationExtras();
				if (holder.handle == null) {
					holder.extras = extras;
				}
			}
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (this.mActivityResultRegistryActivitiesFactoryService != null) {
			// The holder can outlive this activity, so it must not keep this activity's creation
			// extras.
			this.mActivityResultRegistryActivitiesFactoryService.extras = null;
		}

	}

	@Override
	public final Object generatedComponent() {
		return this.generatedComponentManager().generatedComponent();
	}

	private ActivityComponentProvider generatedComponentManager() {
		// The volatile field, the lock and the second null check together ensure concurrent
		// callers create only one ActivityComponentProvider.
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new ActivityComponentProvider(this);
				}
			}
		}

		return this.componentManager;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
		ViewModelFactorySupport.FactoryParts parts = EntryPointAccess.get(this, ViewModelFactorySupport.FactoryEntryPoint.class).internalFactory();
		Set<String> keySet = parts.keySet;
		ViewModelProvider.Factory factory = delegate;
		ViewModelScopeBuilder componentBuilder = parts.componentBuilder;
		// Wraps the default factory. keySet and componentBuilder come from the component through
		// the entry point.
		return new InjectingViewModelFactory(keySet, delegate, componentBuilder);
	}
}
