/*
 * Hilt base class for a bottom-sheet fragment: it wraps the fragment's context and layout inflater
 * in Hilt's component-aware wrappers, lazily creates one FragmentComponentManager and runs
 * injection on attach. Both onAttach overloads call injectComponents before componentsInjected, so
 * the context wrapper exists before the generated component is used. The default view-model
 * factory is also routed through Hilt's fragment factory.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import fcl.garnetec.setting.fragment.SubFenvoZaBottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltSubFenvoZaFragment extends SubFenvoZaBottomSheetDialogFragment implements GeneratedComponentProvider {
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, which getContext
     * uses to decide whether to return null before attach.
     */
    private boolean componentsInjected;
    private ContextWrapper baseContext;
    private final Object componentLock;
    private volatile FragmentComponentManager viewComponent;
    private boolean injected;
    
    public HiltSubFenvoZaFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }
    
    protected void componentsInjected() {
        // The injected flag makes this run only once, even though both onAttach overloads can call
        // it.
        if (!this.injected) {
            this.injected = true;
            final SubFenvoZaFragmentInjector injector = (SubFenvoZaFragmentInjector)this.generatedComponent();
            final SubFenvoZaFragment fragment = (SubFenvoZaFragment) (Object) this;
        }
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.injectComponents();
        this.componentsInjected();
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        ContextWrapper baseContext = this.baseContext;
        boolean b;
        if (baseContext == null) {
            b = true;
        }
        else {
            Context unwrapped;
            // Unwraps context wrappers until an Activity or a non-wrapper is reached, so that the
            // stored base context can be compared with the activity now being attached.
            for (unwrapped = (Context)baseContext; unwrapped instanceof ContextWrapper && !(unwrapped instanceof Activity); unwrapped = ((ContextWrapper)unwrapped).getBaseContext()) {}
            if (unwrapped == activity) {
                b = true;
            }
            else {
                b = false;
            }
        }
        final Object[] array = new Object[0];
        // A first attach, or a re-attach to the same activity, proceeds; a different activity
        // throws, because the wrapper made on the first attach is kept.
        if (b) {
            this.injectComponents();
            this.componentsInjected();
            return;
        }
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", array));
    }
    
    private void injectComponents() {
        // Only the first call creates the wrapper and later calls keep it, which is why onAttach
        // rejects a changed activity.
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentsInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public Context getContext() {
        // Before attach this returns null unless the flag is set; otherwise the cached wrapper is
        // returned, created on first use.
        if (super.getContext() == null && !this.componentsInjected) {
            return null;
        }
        this.injectComponents();
        return this.baseContext;
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a Hilt wrapper, so the views it inflates can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    
    @Override
    public final Object generatedComponent() {
        return this.viewComponentManager().generatedComponent();
    }
    
    private FragmentComponentManager viewComponentManager() {
        // Double-checked locking on componentLock with a volatile field gives a single manager per
        // fragment, even across threads.
        if (this.viewComponent == null) {
            synchronized (this.componentLock) {
                if (this.viewComponent == null) {
                    this.viewComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.viewComponent;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }
}
