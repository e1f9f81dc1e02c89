/*
 * Gives a fragment a Hilt context. On first attach it wraps the host context in a fragment-scoped
 * ContextWrapper, which getContext returns and which the layout inflater is cloned into. Both
 * onAttach overloads and inject() share one injected flag, so the injection step runs at most
 * once, in whichever of them comes first. That step casts this to GeneratedComponentProvider,
 * which a subclass must implement. The Activity overload also rejects reattaching to a different
 * activity.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragment extends BaseFragment {

    private ContextWrapper injectedContext;

    private boolean isActivityContext;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            // Casts only; no members are injected.
            FragmentInjector injector = (FragmentInjector) ((GeneratedComponentProvider) this).generatedComponent();
            InjectableFragment fragment = (InjectableFragment) (Object) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        Context context = injectedContext;
        boolean isEqual = true;
        if (context != null) {
            Context context2 = context;
            // Unwraps nested ContextWrappers until it reaches an Activity or a non-wrapper. For
            // example, a wrapper around activity A yields A, so a later attach to activity B finds
            // A != B and throws.
            while ((context2 instanceof ContextWrapper) && !(context2 instanceof Activity)) {
                context2 = ((ContextWrapper)context2).getBaseContext();
            }
            if (context2 != activity) {
                isEqual = false;
            }
        }
        if (!isEqual) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        initializeContext();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) ((GeneratedComponentProvider) this).generatedComponent();
            InjectableFragment fragment = (InjectableFragment) (Object) this;
        }
    }

    private void initializeContext() {
        // Creates the wrapper and reads the flag only once; later calls keep the first values.
        if (injectedContext == null) {
            injectedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When the fragment is detached, super returns null and so does this, unless the
        // get-context fix is disabled; then the cached wrapper is returned.
        if (super.getContext() == null && !isActivityContext) {
            return null;
        }
        initializeContext();
        return injectedContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning into the wrapper makes views inflated here see the fragment-scoped context.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    protected final void inject(){
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) ((GeneratedComponentProvider) this).generatedComponent();
            InjectableFragment fragment = (InjectableFragment) (Object) this;
        }
    }
}
