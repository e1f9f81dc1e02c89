/*
 * Adds Hilt field injection and a Hilt-wrapped context to the data-binding detail page, then
 * routes realtime callbacks into overridable hooks. On attach it builds the wrapped context,
 * injects once through a lazily built component, and checks that a re-attach comes from the same
 * activity. getContext and the layout inflater both hand out wrapped contexts, and the view-model
 * factory is passed through Hilt. Once the view exists, setupObservers runs, and each subscription
 * start and each stock or index tick reaches its hook.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.core.model.realtime.IndexData;
import com.torlavia.stockplus.core.model.realtime.RecentStockData;
import common.RealTimeSubscriber;

import com.torlavia.stockplus.ui.detail.future.DetailFutureTickTradeFragment;
import com.torlavia.stockplus.view.fragment.detail.DetailFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * 데이터 바인딩을 지원하는 DetailFragment
 */
public abstract class BaseDetailBindingFragment<VB extends ViewDataBinding> extends DetailFragment<VB>
        implements GeneratedComponentProvider {

    /**
     * Created at most once by componentHolder; volatile so the unlocked first check of the
     * double-checked lock sees a fully built manager.
     */
    private volatile FragmentComponentManager componentHolder;
    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads can run during one attach, so this flag keeps injection to a single
     * call per fragment instance.
     */
    private boolean injected = false;
    private ContextWrapper baseContext;
    private boolean usesLegacyContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        if (!injected) {
            injected = true;
            ((FragmentInjectorEntry) generatedComponent()).injectFragment((DetailFutureTickTradeFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Walk the stored wrapper down to its Activity: if the fragment was first wrapped around
        // activity A and is now attached to activity B, the two differ and attaching throws.
        Context fc = baseContext;
        Object[] formatArgs = new Object[0];
        if (fc != null) {
            while ((fc instanceof ContextWrapper) && !(fc instanceof Activity)) {
                fc = ((ContextWrapper) fc).getBaseContext();
            }
            if (fc != activity) {
                throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
            }
        }
        initContextIfNeeded();
        if (!injected) {
            injected = true;
            ((FragmentInjectorEntry) generatedComponent()).injectFragment((DetailFutureTickTradeFragment) this);
        }
    }

    /**
     * Runs only while baseContext is null, so the wrapper and the legacy flag are fixed by the
     * first attach and reused afterwards.
     */
    private void initContextIfNeeded() {
        if (baseContext == null) {
            Context context = super.getContext();
            baseContext = FragmentComponentManager.createContextWrapper(context, this);
            usesLegacyContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once detached, super.getContext() is null and this returns null, unless the get-context
        // fix is disabled, in which case the earlier wrapper is still returned.
        if (super.getContext() == null && !usesLegacyContext) {
            return null;
        }
        initContextIfNeeded();
        return baseContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a Hilt wrapper so views it inflates can draw on this
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentHolder().generatedComponent();
    }

    private FragmentComponentManager componentHolder() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Hands the default factory to Hilt so the page's injected view models can be built.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    // The detail pages' hooks: observers are set up once the view is created, the start hook runs
    // when the realtime subscription starts, and full stock and index ticks arrive as
    // onStockUpdated / onIndexUpdated.

    /** The page's quote subscription under the name the detail pages use. */
    public RealTimeSubscriber getRealTimeSubscriber() {
        return realtime;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupObservers();
    }

    /** Registers the page's observers; called once per created view. */
    public void setupObservers() {
    }

    /** Called each time the realtime subscription starts (resumed and visible). */
    public void onRealTimeStart() {
    }

    @Override
    public void markSubscribed() {
        // Super runs first, so the subscription is already marked when onRealTimeStart hooks run.
        super.markSubscribed();
        onRealTimeStart();
    }

    public void onStockUpdated(RecentStockData data) {
    }

    public void onIndexUpdated(IndexData data) {
    }

    @Override
    public void onRecentStockData(RecentStockData data) {
        onStockUpdated(data);
    }

    @Override
    public void onIndexData(IndexData data) {
        onIndexUpdated(data);
    }
}
