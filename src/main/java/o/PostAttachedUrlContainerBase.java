package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import binding.PostAttachedUrlBinding;

/**
 * Views of the attached-link container layout: the included post_attached_url layout.
 */
public abstract class PostAttachedUrlContainerBase extends ViewDataBinding {
    public final PostAttachedUrlBinding postAttachedUrl;

    protected PostAttachedUrlContainerBase(Object bindingComponent, View root, PostAttachedUrlBinding postAttachedUrl) {
        super(bindingComponent, root, 1);
        this.postAttachedUrl = postAttachedUrl;
    }
}
