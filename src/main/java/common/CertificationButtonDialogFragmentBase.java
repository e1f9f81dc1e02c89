/*
 * Supplies a dialog fragment base that runs Hilt member injection once, on the first onAttach,
 * through a FragmentComponentManager built on demand. Both onAttach overloads first set up a
 * context wrapper tied to the fragment. They then cast the generated component to
 * CertificationButtonDialogFragmentInjector and inject the CertificationButtonDialogFragment
 * subclass. getContext and onGetLayoutInflater hand out wrapped contexts, so anything resolved
 * from them sees the fragment's component, and the view-model factory is wrapped the same way.
 * Attaching again to a different activity is rejected with an IllegalStateException.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.view.dialog.CertificationButtonDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import o.GeneratedComponentProvider;


/**
 * Base fragment that wraps its context and injects {@link CertificationButtonDialogFragment}
 * through its generated component on attach.
 */
public abstract class CertificationButtonDialogFragmentBase<VB extends ViewDataBinding> extends BindingDialogFragment<VB> implements GeneratedComponentProvider {
    /**
     * Built once by initializeContext and kept across detach, so the activity it wraps is the one
     * checked on a later attach.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile so the unsynchronized first null check in component() sees a fully built manager.
     */
    private volatile FragmentComponentManager component;

    private final Object componentLock = new Object();
    /**
     * Checked by both onAttach overloads so injection happens at most once per instance, whichever
     * of them runs.
     */
    private boolean injected = false;
    /**
     * Holds the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
     * after the base context has gone.
     */
    private boolean isHiltContext;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            ((CertificationButtonDialogFragmentInjector) generatedComponent()).injectCertificationButtonDialogFragment((CertificationButtonDialogFragment) (Object) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        boolean sameActivity = true;
        if (context != null) {
            // Peels wrapper layers until an Activity or a non-wrapper context is reached, so the
            // comparison below is against the underlying activity.
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != activity) {
                sameActivity = false;
            }
        }
        Object[] formatArgs = new Object[0];
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        initializeContext();
        if (!injected) {
            injected = true;
            ((CertificationButtonDialogFragmentInjector) generatedComponent()).injectCertificationButtonDialogFragment((CertificationButtonDialogFragment) (Object) this);
        }
    }

    private void initializeContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only when the fragment has no base context and the flag is false; otherwise
        // the wrapper is built if needed and returned.
        if (super.getContext() != null || this.isHiltContext) {
            initializeContext();
            return this.contextWrapper;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return component().generatedComponent();
    }

    private FragmentComponentManager component() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
