/*
 * Abstract binding base for the post-detail URL info view holder layout. It exposes the included
 * URL preview binding as namespaces and inflates the layout with the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PostDetailUrlInfoBinding extends ViewDataBinding {
    
    public final UrlPreviewLayoutBinding namespaces;
    
    protected PostDetailUrlInfoBinding(Object _bindingComponent, View _root, UrlPreviewLayoutBinding namespaces) {
        // The 1 is the count of observable local fields handed to ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.namespaces = namespaces;
    }
    
    public static PostDetailUrlInfoBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Inflates without attaching to root; the cast relies on the layout producing a
        // PostDetailUrlInfoBinding subclass.
        return (PostDetailUrlInfoBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_post_detail_url_info, root, false,
                DataBindingUtil.getDefaultComponent()
        );
    }
}
