/*
 * Binding for the lock screen footer view holder layout, which holds a bindable footer model and
 * presenter that the setters assign; the static inflate builds an instance from that layout with
 * the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderLockScreenFooterBinding extends ViewDataBinding {
    @Bindable
    protected LockScreenFooterModels.FooterModel mModel;
    @Bindable
    protected LockScreenFooterPresenters.FooterPresenter mPresenter;

    public abstract void setModel(LockScreenFooterModels.FooterModel model);

    public abstract void setPresenter(LockScreenFooterPresenters.FooterPresenter presenter);

    protected ViewholderLockScreenFooterBinding(Object _bindingComponent, View _root) {
        // The zero tells ViewDataBinding that this binding watches no observable local fields.
        super(_bindingComponent, _root, 0);
    }

    public static ViewholderLockScreenFooterBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        // The false flag keeps the inflated view detached, so the caller must add it to the
        // parent.
        return (ViewholderLockScreenFooterBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_lock_screen_footer, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
