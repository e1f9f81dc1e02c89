package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Abstract base for activities whose binding type VB must extend ViewDataBinding; each concrete
 * subclass fixes VB.
 */
public abstract class BaseBindingActivityOnBindingActivity<VB extends ViewDataBinding> extends BindingActivity<VB> implements ComponentManagerHolder {

    private NavTypeHolderPlaceholder retainedHolderUnused;
}
