package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.feature.favorite.BottomSheetPopularFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt-injected bottom sheet base. It hands out a wrapped context and injects once on first
 * attach.
 */
public abstract class Hilt_BottomSheetPopularFragment<VB extends ViewDataBinding> extends BaseBindingBottomSheetFragment<VB>
    implements GeneratedComponentProvider {

    private volatile FragmentComponentManager componentCache;
    private final Object componentLock;
    private ContextWrapper injectionContext;
    private boolean injected;

    public Hilt_BottomSheetPopularFragment()
    {
        componentLock = new Object();
        injected = false;
    }

    private FragmentComponentManager componentManager()
    {
        if (componentCache == null)
        {
            synchronized (componentLock)
            {
                if (componentCache == null)
                {
                    componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentCache;
    }

    /**
     * The wrapper is built once and reused. contextRequired is computed at that point from the
     * real context.
     */
    private void initContext()
    {
        if (injectionContext == null)
        {
            Context context = super.getContext();
            injectionContext = FragmentComponentManager.createContextWrapper(context, this);
            contextRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext()
    {
        // Returns null while detached unless contextRequired keeps the wrapper available, so
        // callers must handle null.
        if (super.getContext() != null || contextRequired)
        {
            initContext();
            return injectionContext;
        } else
        {
            return null;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context tied to this fragment, which lets them be injected from the
        // fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The context is set up before injection because injection may need it.
        initContext();
        if (!injected)
        {
            injected = true;
            ((PopularFragmentListener)generatedComponent()).accept((BottomSheetPopularFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        boolean flag1;
        if (injectionContext != null)
        {
            // unwrap to the activity the wrapper was created for
            Context context;
            // Strips wrapper layers until reaching an Activity or a non-wrapper context, then
            // compares that with the new activity.
            for (context = injectionContext; (context instanceof ContextWrapper) && !(context instanceof Activity); context = ((ContextWrapper)context).getBaseContext()) { }
            flag1 = context == activity;
        } else
        {
            // On a first attach there is nothing to compare against, so it is accepted.
            flag1 = true;
        }
        Object aobj[] = new Object[0];
        if (!flag1)
        {
            // A retained fragment reattached to a new activity would keep objects injected for the
            // old one, so this is rejected.
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", aobj));
        }
        initContext();
        if (!injected)
        {
            injected = true;
            ((PopularFragmentListener)generatedComponent()).accept((BottomSheetPopularFragment) (Object) this);
        }
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    private boolean contextRequired;
}
