/*
 * Hilt base activity over app.WebViewNavigator: it lazily builds one ActivityComponentManager,
 * injects the activity when its first context becomes available, holds a SavedStateHandleHolder
 * from onCreate until onDestroy, and routes the view-model factory through Hilt's
 * DefaultViewModelFactories. Once the base class reports a ready binding, control passes to
 * bindContent for the concrete screen.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


public abstract class LeadInvestorBaseActivity<VB extends ViewDataBinding> extends app.WebViewNavigator<VB> implements GeneratedComponentProvider {

    /**
     * volatile so that the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder retainedHolder;
    /**
     * Guards against a second injection if the context-available listener fires again.
     */
    boolean injected = false;

    public LeadInvestorBaseActivity() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                LeadInvestorBaseActivity<VB> activity = LeadInvestorBaseActivity.this;
                // Inject only once, on the first available context
                if (!activity.injected) {
                    // The flag is set before injecting, so a call made during inject is skipped
                    // too; the casts require the component to be a
                    // LeadInvestorDetailActivityInjector and the activity a
                    // LeadInvestorDetailActivity, otherwise ClassCastException.
                    activity.injected = true;
                    ((LeadInvestorDetailActivityInjector) activity.generatedComponent())
                            .inject((LeadInvestorDetailActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The holder is fetched only when the application is a GeneratedComponentManager;
        // otherwise retainedHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.retainedHolder = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default view-model creation extras.
            if (this.retainedHolder.isInvalid()) {
                this.retainedHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.retainedHolder != null) {
            this.retainedHolder.clear();
        }
    }


    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentManager getComponentManager() {
        // The unlocked check skips the lock once the manager exists; the second check inside the
        // lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /** Hands the ready binding on to the screen's binding hook. */
    @Override
    public void onBindingReady(VB binding, Bundle savedInstanceState) {
        super.onBindingReady(binding, savedInstanceState);
        bindContent(binding, savedInstanceState);
    }

    /** The screen's binding hook: sets up its views once the binding is ready. */
    public void bindContent(VB binding, Bundle savedInstanceState) {
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed to DefaultViewModelFactories, and the factory it returns
        // is the one used.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
