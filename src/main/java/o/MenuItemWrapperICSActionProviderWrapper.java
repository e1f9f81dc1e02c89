package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.view.activity.setting.FollowPlusFriendActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


/**
 * Base activity that lazily builds its component holder and injects a FollowPlusFriendActivity
 * once, when a context first becomes available.
 */
public abstract class MenuItemWrapperICSActionProviderWrapper extends setRound implements GeneratedComponentProvider {
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    boolean injected = false;
    private NavType viewModelHolder;

    public MenuItemWrapperICSActionProviderWrapper() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                MenuItemWrapperICSActionProviderWrapper menuItemWrapperICSActionProviderWrapper = MenuItemWrapperICSActionProviderWrapper.this;
                // The flag keeps injection to one run even if the listener fires again after the
                // activity is recreated.
                if (!menuItemWrapperICSActionProviderWrapper.injected) {
                    menuItemWrapperICSActionProviderWrapper.injected = true;
                    ((setStrokeCap) menuItemWrapperICSActionProviderWrapper.generatedComponent()).isValidPerfMetric((FollowPlusFriendActivity) menuItemWrapperICSActionProviderWrapper);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof IntSizeCompanion) {
            // The cast to ActivityRetainedComponentManager must hold, or the retained holder
            // lookup fails here.
            ActivityRetainedComponentManager activityRetainedComponentManager = (ActivityRetainedComponentManager) componentManager().isValidPerfMetric;
            this.viewModelHolder = new ViewModelProvider(activityRetainedComponentManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(activityRetainedComponentManager, activityRetainedComponentManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            NavType holder = this.viewModelHolder;
            // Extras are stored only while the holder has neither field set, so a holder that
            // survived a configuration change keeps its earlier state.
            if (holder.ProtoBufTypeBuilder == null && holder.BuiltInFictitiousFunctionClassFactory == null) {
                NavType currentHolder = this.viewModelHolder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (currentHolder.ProtoBufTypeBuilder == null) {
                    currentHolder.BuiltInFictitiousFunctionClassFactory = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // viewModelHolder stays null when the application is not an IntSizeCompanion, so the check
        // is required.
        NavType holder = this.viewModelHolder;
        if (holder != null) {
            // Dropping the stored extras keeps the holder from pinning this activity's creation
            // extras beyond its life.
            holder.BuiltInFictitiousFunctionClassFactory = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field plus the lock ensure only one manager is created
     * even under concurrent first calls.
     */
    private ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
