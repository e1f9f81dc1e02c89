package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.favorite.group.LockScreenUpbitHoldingGroupFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * 공통 Hilt Fragment.
 */
public abstract class BaseHiltFragmentForLockScreenUpbitHoldingGroupFragment<VB extends ViewDataBinding> extends BindingFragment<VB>
        implements GeneratedComponentProvider {
    /**
     * The wrapper is created once, on the first attach, and reused after that; the one-argument
     * onAttach below checks that a later attach resolves to the same activity.
     */
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards injection so that members are injected once, even when both onAttach overloads run
     * for the same attach.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((LockScreenUpbitHoldingGroupFragment_GeneratedInjector) this.generatedComponent()).inject((LockScreenUpbitHoldingGroupFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Hilt 컨텍스트 래퍼의 베이스 컨텍스트가 주어진 활동과 같은지 검증한다.
        Context baseContext = contextWrapper;
        if (baseContext != null) {
            // Unwraps nested wrappers until an Activity or a non-wrapper context is reached, so
            // the comparison sees the real base.
            while (baseContext instanceof ContextWrapper && !(baseContext instanceof Activity)) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            }
        }
        // The first attach always passes, because no wrapper exists yet; a reattach passes only if
        // it unwraps to the same activity.
        boolean continueHiltCheck = contextWrapper == null
                || baseContext == activity;
        if (!continueHiltCheck) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! "
                            + "Hilt Fragments should not be retained."));
        }
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((LockScreenUpbitHoldingGroupFragment_GeneratedInjector) this.generatedComponent()).inject((LockScreenUpbitHoldingGroupFragment) (Object) this);
        }
    }

    private void initContextWrapper() {
        // The first call fixes both the wrapper and the flag; later calls keep them even if the
        // fragment's own context changes.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // 프래그먼트에 컨텍스트가 없고 수정이 비활성화되지 않았으면 null을 반환한다.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Layouts inflated for this fragment get a context wrapper that refers back to the
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field plus the lock make sure only one manager is ever
     * built, even when several threads race.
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
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
