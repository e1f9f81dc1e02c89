package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerViewBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    /**
     * The 0 passed up means this binding observes no local fields.
     */
    protected FragmentContainerViewBinding(Object obj, View view, FragmentContainerView fragmentContainerView) {
        super(obj, view, 0);
        this.fragmentContainer = fragmentContainerView;
    }

}
