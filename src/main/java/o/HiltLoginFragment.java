/*
 * Base fragment for LoginFragment that wires Hilt member injection into the fragment lifecycle.
 * Each onAttach overload first builds the component-aware context wrapper and then runs injection
 * once, with the lazily created FragmentComponentManager as the source of the generated component.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so callers and inflated views
 * reach the fragment's component. The Activity overload also rejects a reattach to a different
 * activity, since the wrapper is created once and cached.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.login.LoginFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


/**
 * Hilt 컴포넌트를 {@link #onAttach(Activity)} 또는 {@link #onAttach(Context)} 단계에서 주입받아
 * {@link #getContext()} 메서드를 통해 반환하는 클래스.
 */
public abstract class HiltLoginFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentProvider {

    /** 컴포넌트 */
    private volatile FragmentComponentManager componentManager;

    /** 컴포넌트 생성을 위한 객체 */
    private final Object componentLock = new Object();

    /** 삽입 성공 여부 */
    private boolean injected = false;

    /** 컨텍스트 (Hilt 컴포넌트 주입 완료) */
    private ContextWrapper componentContext;

    /** 컨텍스트가 이미 주입된 컨텍스트인지 여부 */
    private boolean injectedContext;

    @androidx.annotation.CallSuper
    @Override
    public void onAttach(@androidx.annotation.NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both overloads can run for one attach; the injected flag inside inject keeps injection
        // to a single pass.
        inject();
    }

    @androidx.annotation.CallSuper
    @Override
    public void onAttach(@androidx.annotation.NonNull Activity activity) {
        super.onAttach(activity);
        final Context parentContext = componentContext;
        // 래핑된 컨텍스트를 벗겨 내어 Activity를 찾는다.
        Context baseContext = parentContext;
        while (baseContext instanceof ContextWrapper && !(baseContext instanceof Activity)) {
            baseContext = ((ContextWrapper) baseContext).getBaseContext();
        }
        // Passes on the first attach, when no wrapper exists yet, or when the unwrapped base of
        // the cached wrapper is this same activity; a wrapper around activity A rejects a later
        // attach to activity B.
        final boolean isInjected = parentContext == null || baseContext == activity;
        if (!isInjected) {
            throw new IllegalStateException(
                    "onAttach called multiple times with different Context! Hilt Fragments"
                            + " should not be retained.");
        }

        initContextWrapper();
        inject();
    }

    @androidx.annotation.NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Hands the default factory to Hilt's DefaultViewModelFactories, whose result is the
        // factory this fragment's view models are created with.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    private void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a failure during injection is not
            // retried on a later attach.
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // The double cast through Object lets this generic base be passed as a LoginFragment;
            // any other subclass fails here with a ClassCastException.
            injector.injectFragment((LoginFragment) (Object) this);
        }
    }

    /**
     * 컨텍스트를 내부에서 사용하는 형태로 초기화한다.
     */
    private void initContextWrapper() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            // Records whether the getContext fix is disabled; getContext reads this flag to decide
            // whether to return the wrapper while detached.
            injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @androidx.annotation.Nullable
    @Override
    public Context getContext() {
        // While detached this returns null, unless the fix is disabled, in which case the cached
        // wrapper is still returned.
        if (super.getContext() == null && !injectedContext) {
            return null;
        }

        initContextWrapper();
        return componentContext;
    }

    @androidx.annotation.NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater in a wrapped context lets views inflated through it reach the
        // fragment's component.
        ContextWrapper injectingContext = FragmentComponentManager.createContextWrapper(layoutInflater, this);
        return layoutInflater.cloneInContext(injectingContext);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check inside it stops two threads from each creating a manager.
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

}
