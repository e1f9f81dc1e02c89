package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

/**
 * Fragment base that builds its own component context and injects once on first attach.
 */
public abstract class HiltDataBindingFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements setUsedDuringParentMeasurementui_release {

    private volatile TextFieldDefaultsKt componentManager;

    private boolean keepContextAfterDetach;

    private ContextWrapper componentContext;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext;
        super.onAttach(activity);
        // The stored context is unwrapped down to its Activity and compared, so reattaching to a
        // different Activity after the context was built fails.
        if (this.componentContext != null) {
            Context baseContext = this.componentContext;
            while ((baseContext instanceof ContextWrapper) && !(baseContext instanceof Activity)) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            }
            sameContext = baseContext == activity;
        } else {
            sameContext = true;
        }
        if (!sameContext) {
            // Reached only when the fragment is reattached to a different Activity than the one
            // its component context wraps.
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        initializeComponentContext();
        // The injected flag keeps injection to the first attach even when both onAttach overloads
        // run.
        if (!this.injected) {
            this.injected = true;
            BindingFragmentInjector injector = (BindingFragmentInjector) SeparatorsKtinsertEventSeparatorsseparatorState1();
            InjectedBindingFragment fragment = (InjectedBindingFragment) this;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            BindingFragmentInjector injector = (BindingFragmentInjector) SeparatorsKtinsertEventSeparatorsseparatorState1();
            InjectedBindingFragment fragment = (InjectedBindingFragment) this;
        }
    }

    private void initializeComponentContext() {
        // Built only once; later calls keep the first wrapper, which is why a different Activity
        // is rejected above.
        if (this.componentContext == null) {
            this.componentContext = new FirebaseTooManyRequestsException.findIgnoreUnknownProperties(super.getContext(), this);
            this.keepContextAfterDetach = splitToList.ProtoBufTypeBuilder(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // once detached, no context is handed out unless it is meant to be kept
        if (super.getContext() == null && !this.keepContextAfterDetach) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapping context so inflated views see the component
        // context.
        return onGetLayoutInflater.cloneInContext(new FirebaseTooManyRequestsException.findIgnoreUnknownProperties(onGetLayoutInflater, this));
    }

    private TextFieldDefaultsKt getComponentManager() {
        // Double-checked locking; componentManager is volatile so the unsynchronized first read
        // sees a fully built instance.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new TextFieldDefaultsKt(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object SeparatorsKtinsertEventSeparatorsseparatorState1() {
        return getComponentManager().SeparatorsKtinsertEventSeparatorsseparatorState1();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory with the set and builder from the entry point so listed view
        // models come from the component.
        getMinLines.ProtoBufTypeBuilder builder = TapGestureDetectorKtdetectTapGestures218.findIgnoreUnknownProperties(this, getMinLines.isValidPerfMetric.class).ProtoBufTypeBuilder();
        Set<String> set = builder.BuiltInFictitiousFunctionClassFactory;
        ViewModelProvider.Factory factory = defaultViewModelProviderFactory;
        blue componentBuilder = builder.isCompatVectorFromResourcesEnabled;
        return new filterNot_JOV_ifY(set, defaultViewModelProviderFactory, componentBuilder);
    }
}
