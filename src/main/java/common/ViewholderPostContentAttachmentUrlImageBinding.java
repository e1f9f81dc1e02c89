/*
 * Base binding for the view holder layout of a post attachment image. It holds one
 * PostAttachedViewModel reference and offers a static inflate method that creates the binding from
 * that layout resource.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import o.PostAttachedViewModel;

public abstract class ViewholderPostContentAttachmentUrlImageBinding extends ViewDataBinding {
    public final PostAttachedViewModel postAttachedViewModel;

    protected ViewholderPostContentAttachmentUrlImageBinding(Object obj, View view, PostAttachedViewModel postAttachedViewModel) {
        // The 1 tells ViewDataBinding to track one observable local field.
        super(obj, view, 1);
        this.postAttachedViewModel = postAttachedViewModel;
    }

    public static ViewholderPostContentAttachmentUrlImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passes false for attachToParent, so the caller must add the root view to the parent, and
        // uses DataBindingUtil's default component.
        return (ViewholderPostContentAttachmentUrlImageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_post_content_attachment_url_image, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
