/*
 * Data-binding holder for the image_text_item layout that exposes one image and three text views
 * as final fields.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {
    public final TextView firstText;
    public final ImageView image;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * With a null parent the attach flag has no effect, so the returned binding's root view is
     * unattached and the caller must add it to a view hierarchy.
     */
    public static ImageTextItemBinding inflate(LayoutInflater layoutInflater) {
        return (ImageTextItemBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.image_text_item, null, true, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The image comes first, then the three text views in first, second, third order; 0 is the
     * observable field count.
     */
    protected ImageTextItemBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.image = imageView;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }
}
