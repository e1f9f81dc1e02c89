package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.torlavia.stockplus.view.activity.detail.DetailLandscapeChartActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

/**
 * Activity base that injects once, as soon as a context is available. The cast requires the
 * concrete class to be DetailLandscapeChartActivity.
 */
public abstract class CaptionedImageContentCardViewViewHolder<VB extends ViewDataBinding> extends WebViewNavigator<VB> implements GeneratedComponentManager {
    private volatile ActivityComponentManager activityComponentManager;
    private RetainedHolder retainedHolder;
    private final Object componentLock;
    boolean injected;

    public CaptionedImageContentCardViewViewHolder() {
        componentLock = new Object();
        injected = false;
        // Registered in the constructor, so injection happens when the context arrives, ahead of
        // subclass onCreate logic.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(final Context context) {
                if (!injected) {
                    injected = true;
                    ((ActivityInjector)generatedComponent()).inject((DetailLandscapeChartActivity)CaptionedImageContentCardViewViewHolder.this);
                }
            }
        });
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The retained holder is set up only under a GeneratedApplication. Otherwise it stays null
        // and onDestroy skips it.
        if (this.getApplication() instanceof GeneratedApplication) {
            final ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) componentManager().retainedComponentManager;
            final ViewModelStoreOwner owner = retainedManager.ProtoBufTypeBuilder;
            final Context context = retainedManager.BuiltInFictitiousFunctionClassFactory;
            this.retainedHolder = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(retainedManager, context))
                    .get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            // Extras are captured only when the holder has neither extras nor an owner. A
            // recreated activity does not overwrite them.
            if (this.retainedHolder.creationExtras == null && this.retainedHolder.owner == null) {
                this.retainedHolder.creationExtras = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field, so only one manager is ever published.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
        final ViewModelFactories.InternalFactory internalFactory = EntryPoints.get(this,
                ViewModelFactories.ActivityEntryPoint.class).getInternalFactory();
        final Set<String> keySet = internalFactory.keySet;
        final ViewModelComponentBuilder componentBuilder = internalFactory.viewModelComponentBuilder;
        return new InjectingViewModelFactory(keySet, delegateFactory, componentBuilder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder comes from a ViewModelProvider and can outlive this activity. Drop the extras
        // taken from it.
        if (this.retainedHolder != null) {
            this.retainedHolder.creationExtras = null;
        }
    }
}
