/*
 * Data-binding activity base that gives its subclass Hilt-style injection and ViewModel support.
 * One lazily created ActivityComponentManager backs generatedComponent, the saved-state holder and
 * the ViewModel factory. Injection runs in the first onContextAvailable callback, which fires
 * during super.onCreate before the holder is bound. It casts the generated component to
 * LeagueHelpSmsSettingActivityInjector and the activity to LeagueHelpSmsSettingActivity. onCreate
 * then binds the SavedStateHandleHolder, and onDestroy clears it.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.community.league.LeagueHelpSmsSettingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


public abstract class BaseViewBindingActivity<VB extends ViewDataBinding> extends DataBindingActivity<VB> implements GeneratedComponentProvider {


    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    boolean injected = false;

    private SavedStateHandleHolder viewModelHolder;


    public BaseViewBindingActivity() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public final void onContextAvailable(final Context context) {

                // 주입은 최초 한 번만 수행한다.
                if (!injected) {
                    // The flag is set before the casts, so a subclass that is not a
                    // LeagueHelpSmsSettingActivity throws ClassCastException on the first
                    // callback, and injection is not retried.
                    injected = true;
                    ((LeagueHelpSmsSettingActivityInjector) generatedComponent())
                            .inject((LeagueHelpSmsSettingActivity) (Object) BaseViewBindingActivity.this);
                }
            }
        });
    }


    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // With any other Application the holder stays null, and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder is invalid, taken from this activity's default
            // ViewModel creation extras.
            if (this.viewModelHolder.isInvalid()) {
                this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.viewModelHolder != null) {
            this.viewModelHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    /**
     * Double-checked locking: the volatile field plus the second null check under the lock ensure
     * only one ActivityComponentManager is created.
     */
    private ActivityComponentManager componentManager() {
        if (componentManager == null) {

            synchronized (componentLock) {

                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // ViewModels are created through Hilt's activity factory, which wraps the superclass
        // default factory.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
