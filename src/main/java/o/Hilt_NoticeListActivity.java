package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.notice.NoticeListActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

/**
 * Activity base that builds its component lazily and injects once when the context becomes
 * available.
 */
public abstract class Hilt_NoticeListActivity extends BaseActivity implements ComponentHolder {
    private volatile ActivityComponentHolder componentManager;
    private final Object lock = new Object();
    private CreationExtrasHolder viewModelHolder;
    boolean injected = false;

    public Hilt_NoticeListActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                // The listener can fire again, for instance on recreation; the flag keeps
                // injection to a single run.
                if (Hilt_NoticeListActivity.this.injected) {
                    return;
                }
                Hilt_NoticeListActivity.this.injected = true;
                ((NoticeListActivityInjector) Hilt_NoticeListActivity.this.generatedComponent()).injectNoticeListActivity((NoticeListActivity) Hilt_NoticeListActivity.this);
            }
        });
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retained view model state is only set up when the application provides components.
        if (getApplication() instanceof ComponentApplication) {
            ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) getComponentManager().retainedComponentManager;
            ViewModelStoreOwner owner = retainedManager.ProtoBufTypeBuilder;
            Context context = retainedManager.BuiltInFictitiousFunctionClassFactory;
            this.viewModelHolder = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(retainedManager, context)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            // Default creation extras are stored only when neither a saved handle nor extras
            // already exist.
            if (this.viewModelHolder.handle == null && this.viewModelHolder.extras == null) {
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (this.viewModelHolder.handle == null) {
                    this.viewModelHolder.extras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // Extras are dropped on destroy so the retained holder does not keep this activity's
        // extras.
        CreationExtrasHolder holder = this.viewModelHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }

    @Override // o.ComponentHolder
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking; the volatile field makes the built holder visible to other threads.
     */
    private ActivityComponentHolder getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactoryParts builder = EntryPointAccessor.get(this, ViewModelFactories.ActivityEntryPoint.class).getFactoryParts();
        Set<String> set = builder.keySet;
        ViewModelComponentCreator componentCreator = builder.componentCreator;
        return new KeyedViewModelFactory(set, defaultViewModelProviderFactory, componentCreator);
    }
}
