package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torlavia.stockplus.view.fragment.detail.InvestorTableFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 *  BaseFragment를 확장한 Hilt_InvestorTableFragment
 *  Dagger Hilt로 자동생성 된 Dependencies 주입 같은 기능들을 처리
 */
public abstract class Hilt_InvestorTableFragment extends BaseFragment
{
    /**
     * Wrapper returned by getContext. It is built once, from the first base context seen.
     */
    private ContextWrapper hiltContext;
    /**
     * Whether the base context was valid when the wrapper was built. getContext uses it to return
     * the wrapper even when super.getContext() is null.
     */
    private boolean isContextValid;
    private boolean isInjected = false;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity _activity)
    {
        super.onAttach(_activity);
        Context possibleActivityContext = hiltContext;
        // With no wrapper yet, the check passes. Otherwise the wrapper must belong to the activity
        // being attached.
        boolean possibleActivityContext2 = true;
        if (possibleActivityContext != null)
        {
            Context c = possibleActivityContext;
            // Unwrap context wrappers until reaching an activity or a context that is not a
            // wrapper.
            while ((c instanceof ContextWrapper) && !(c instanceof Activity))
            {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c == _activity)
            {
                possibleActivityContext2 = true;
            }
            else
            {
                possibleActivityContext2 = false;
            }

        }
        Object[] arr = new Object[0];
        if (possibleActivityContext2 == false)
        {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", arr));
        }
        initContext();
        inject();
    }

    private void initContext()
    {
        // Built only once, so later attaches reuse the first wrapper. That is why a different
        // activity is rejected.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            ContextWrapper hiltContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.hiltContext = hiltContextWrapper;
            this.isContextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext()
    {
        if (super.getContext() != null || this.isContextValid) {
            initContext();
            return this.hiltContext;
        }
        return null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context wrapped for this fragment instead of the bare inflater
        // context.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call inject, so this flag keeps injection to a single run.
        if (!this.isInjected) {
            this.isInjected = true;
            Object component = ((GeneratedComponentProvider) this).generatedComponent();
            ((InvestorTableFragmentInjector) component).injectFragment((InvestorTableFragment) this);
        }
    }
}
