package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.detail.news.DetailNewsParentFragment;
import com.torlavia.stockplus.view.fragment.detail.DetailFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base for detail fragments whose members are injected once from a lazily built component; the
 * subclass must be a DetailNewsParentFragment or the cast in onAttach fails.
 */
public abstract class Hilt_DetailNewsParentFragment<VB extends ViewDataBinding> extends DetailFragment<VB> implements GeneratedComponentProvider {
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper baseContext;
    private boolean injected;
    private boolean isContextReady;
    private final Object componentLock = new Object();

    public Hilt_DetailNewsParentFragment() {
        injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag keeps injection to a single run even though both onAttach overloads can fire
        // for one attach.
        if (!injected) {
            injected = true;
            ((DetailNewsParentFragment_GeneratedInjector) this.generatedComponent())
                    .injectDetailNewsParentFragment((DetailNewsParentFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.baseContext;
        if (context != null) {
            // Unwrap to the underlying activity to check that the fragment was not re-attached elsewhere
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // A fragment reattached to a different activity would keep a component bound to the
            // old one, so that case is refused.
            boolean sameActivity = context == activity;
            Object[] args = new Object[0];
            if (!sameActivity) {
                throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));
            }
        }

        initContextWrapper();
        if (!injected) {
            injected = true;
            ((DetailNewsParentFragment_GeneratedInjector) this.generatedComponent())
                    .injectDetailNewsParentFragment((DetailNewsParentFragment) (Object) this);
        }
    }

    private void initContextWrapper() {
        // Built once; later attaches reuse the same wrapper, which is why onAttach(Activity)
        // compares against it.
        if (this.baseContext == null) {
            Context baseContext = super.getContext();
            this.baseContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is no host context, so null is returned unless the flag read at
        // wrapper creation allows otherwise.
        if ((super.getContext() == null) && !isContextReady) {
            return null;
        }
        initContextWrapper();
        return baseContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated here reach this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking; the volatile field makes the holder built inside the lock visible to
     * other threads.
     */
    private FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }


}
