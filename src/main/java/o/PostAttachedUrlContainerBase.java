package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binding.PostAttachedUrlBinding;

/**
 * Binding base for viewholder_post_detail_url_info: a FrameLayout root holding the included
 * post_attached_url layout (one observed field, the included binding).
 */
public abstract class PostAttachedUrlContainerBase extends ViewDataBinding {
    public final PostAttachedUrlBinding postAttachedUrl;

    protected PostAttachedUrlContainerBase(Object component, View view, PostAttachedUrlBinding postAttachedUrl) {
        super(component, view, 1);
        this.postAttachedUrl = postAttachedUrl;
    }

    /** attachToParent is false; the parent only supplies layout params. */
    public static PostAttachedUrlContainerBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (PostAttachedUrlContainerBase) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_post_detail_url_info, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
