/*
 * Fragment base wired for Hilt injection. On the first attach it wraps the fragment's context in a
 * component-aware wrapper and injects the fragment exactly once through the lazily built
 * FragmentComponentManager. A later attach to a different Activity fails fast. getContext, the
 * layout inflater and the default ViewModel factory all route through the same wrapper and
 * component, so views and ViewModels share the fragment's dependency graph.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.view.fragment.detail.DetailFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import o.GeneratedComponentProvider;
import o.FragmentInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import o.InjectableDetailFragment;


public abstract class HiltFragmentBase<VB extends ViewDataBinding> extends  DetailFragment<VB> implements GeneratedComponentProvider {

    /**
     * Created once by initContext and reused; it is also the stored context that a later
     * onAttach(Activity) compares against.
     */
    private ContextWrapper baseContext;
    /**
     * Set together with baseContext and read by getContext to decide what to return once the
     * fragment is detached.
     */
    private boolean disableContext;
    /**
     * Marked volatile so the double-checked locking in componentManager() sees a fully built
     * instance.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Both onAttach overloads inject; this flag keeps injection to one run even when both run for
     * a single attach.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((o.DetailFragmentInjector) generatedComponent()).inject((InjectableDetailFragment) (Object) this);
        }
    }

    @Override
            public void onAttach(Activity activity) {
            super.onAttach(activity);
            // With a stored wrapper, this attach is a re-attach, so the wrapper is unwrapped to
            // check it belongs to the same Activity.
            ContextWrapper contextWrapper = baseContext;
            boolean sameActivity = true;
            if (contextWrapper != null) {

                Context ctx = contextWrapper;

        // Unwrap the stored context down to its Activity.
        while (true) {
            // An Activity is itself a ContextWrapper, so the loop must stop on it explicitly
            // rather than unwrap past it.
            if ( ctx instanceof  ContextWrapper &&   ctx instanceof Activity == false) {

                 ctx =  ((ContextWrapper) ctx).getBaseContext();
            } else {

                // This is a reference comparison: a new Activity instance after recreation counts
                // as different.
                sameActivity =  ctx == activity;
                break;
            }
        }
    }
            Object[] args = new Object[0];
            boolean attachedToSameActivity = sameActivity;
if (attachedToSameActivity == false) {
   throw  new IllegalStateException(String.format( "onAttach called multiple times with different Context! Hilt Fragments should not be retained." , args));
}
    initContext();
    if (!injected) {
        injected = true;
        ((o.DetailFragmentInjector) generatedComponent()).inject((InjectableDetailFragment) (Object) this);
    }
} private void initContext() {
    // It uses super.getContext() so that calling it does not recurse into the overridden
    // getContext below.
    if ( baseContext == null ) {

            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
}
    @Override
            public Context getContext() {
    // When detached, it returns null as the platform does, unless the fix is disabled; in that
    // case the cached wrapper is returned.
    if(super.getContext() == null) {
        if ( disableContext == false ) {
           return  null;
        }
    }
    initContext();
    return  baseContext;
}
    @Override
            public LayoutInflater onGetLayoutInflater(Bundle bundle) {
LayoutInflater defaultInflater = super.onGetLayoutInflater(bundle);
            // The cloned inflater carries a component-aware context, so views inflated by this
            // fragment can reach the fragment's component.
            return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
           }
    @Override
            public final Object generatedComponent() {
    return componentManager().generatedComponent();
}
    private FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read avoids synchronizing on every call, and the
        // second check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager =  new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
            public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
                ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
                // The factory wraps the default one, so Hilt-injected ViewModels get their
                // dependencies while others fall back to the default.
                return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
            }
}
