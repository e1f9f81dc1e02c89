package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.detail.news.DetailNewsFragment;
import com.torlavia.stockplus.view.fragment.detail.DetailFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base for a fragment that builds its own component on first attach, injects itself once, and
 * hands out a context that wraps the framework one.
 */
public abstract class Hilt_DetailNewsFragment<VB extends ViewDataBinding> extends DetailFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper fragmentContext;
    private boolean contextFallbackEnabled;

    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Both onAttach overloads can run for the same attach, so this flag keeps injection to a
        // single pass.
        if (injected) return;
        injected = true;
        ((DetailNewsFragmentInjector) (generatedComponent())).injectDetailNewsFragment((DetailNewsFragment) (Object) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Unwrap the stored context down to its hosting activity
        Context host = fragmentContext;
        // Strips wrappers until an Activity or a non-wrapper is reached, so the stored context can
        // be compared with the new host.
        while (host instanceof ContextWrapper && !(host instanceof Activity)) {
            host = ((ContextWrapper) host).getBaseContext();
        }

        boolean valid = true;
        // A stored context whose activity differs means the fragment outlived its host;
        // reattaching it to another activity is rejected.
        if (fragmentContext != null && host != activity) valid = false;
        Object[] args = new Object[0];
        if (valid) initContext();
        else throw new IllegalStateException(
                    String.format(
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        args));
        if (injected) return;
        injected = true;
        ((DetailNewsFragmentInjector) (generatedComponent())).injectDetailNewsFragment((DetailNewsFragment) (Object) this);
    }

    private void initContext() {
        // Built only once; later attaches reuse the first wrapper and the fallback flag captured
        // with it.
        if (fragmentContext == null) {
            fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once detached, returns null unless the fallback flag was set at creation, in which case
        // the old wrapper is still returned.
        if (super.getContext() == null && !contextFallbackEnabled) return null;
        initContext();
        return fragmentContext;
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a fresh clone, so inflated views see a context tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking; the field is volatile so a fully built manager is seen by other
        // threads.
        if (componentManager == null) synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }

        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
