/*
 * Typed holder for a row that shows one image and one text view, inflated from the
 * fundamental-detail factor comment layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class ItemBinding2 extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;

    protected ItemBinding2(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Passes a null parent with attachToRoot false, so the inflated root gets no layout parameters
     * from a parent and the caller must attach it later.
     */
    public static ItemBinding2 inflateFromLayout(LayoutInflater layoutInflater) {
        return (ItemBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_fundamental_detail_factor_comment, null, false, DataBindingUtil.getDefaultComponent());
    }
}
