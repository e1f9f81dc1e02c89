/*
 * Generic base for LeagueActivity, layered over WebViewNavigator with a data-binding type VB, that
 * adds Hilt injection. On the first context-available callback the activity component's injector
 * injects the activity, once only. A double-checked, lazily created ActivityComponentManager gives
 * both the component and the SavedStateHandleHolder. onCreate sets creation extras on that holder
 * and onDestroy clears it. Hilt's activity factory wraps the default ViewModel factory.
 */
package o;

import app.WebViewNavigator;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import com.torlavia.stockplus.ui.community.league.LeagueActivity;




public abstract class MenuPopup<VB extends ViewDataBinding> extends WebViewNavigator<VB> implements GeneratedComponentProvider {
    /**
     * Volatile so that a manager published under the lock is seen whole by threads taking the
     * unlocked fast path.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Guards injection so repeated context-available callbacks inject only once.
     */
    boolean injected = false;
    private SavedStateHandleHolder viewModelHolder;

    public MenuPopup() {
        // Added in the constructor so the callback exists before onCreate's super call dispatches
        // context availability.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                MenuPopup<VB> menuPopup = MenuPopup.this;
                // The cast to LeagueActivity fails with ClassCastException if any other activity
                // extends this class.
                if (!menuPopup.injected) {
                    menuPopup.injected = true;
                    ((LeagueActivityInjector) menuPopup.generatedComponent()).injectLeagueActivity((LeagueActivity) menuPopup);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a GeneratedComponentManager application no retained holder is set up and viewModelHolder
        // stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder reports invalid, so a valid holder keeps its
            // current state.
            if (this.viewModelHolder.isInvalid()) {
                this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate set up no holder, so there is nothing to clear.
        if (this.viewModelHolder != null) {
            this.viewModelHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // The first check avoids locking after creation; the second, under the lock, keeps
        // concurrent callers from creating two managers.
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
        // Hilt's activity factory takes the parent factory as its delegate for ViewModels it does
        // not handle.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
