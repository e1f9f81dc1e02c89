/*
 * Data binding for the post-attachment image view holder layout, exposing its image layout,
 * secondary layout and text view as final fields set when the binding is built.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderPostContentAttachmentImageBinding extends ViewDataBinding {
    protected ViewholderPostContentAttachmentImageBinding(Object obj, View view, AttachmentImageLayout imageLayout, AttachmentSecondaryLayout secondaryLayout, AppCompatTextView textView) {
        // Passes 0 as the count of locally observed fields, so this binding tracks no observable
        // variables.
        super(obj, view, 0);
        this.imageLayout = imageLayout;
        this.secondaryLayout = secondaryLayout;
        this.textView = textView;
    }

    /**
     * Inflates with attachToParent false, so the caller must add the root to the parent; the cast
     * assumes the layout resource produces this binding type.
     */
    public static ViewholderPostContentAttachmentImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (ViewholderPostContentAttachmentImageBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_post_content_attachment_image, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public final AttachmentImageLayout imageLayout;

    public final AttachmentSecondaryLayout secondaryLayout;

    public final AppCompatTextView textView;
}
