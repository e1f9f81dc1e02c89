/*
 * Base binding for a stock search row. It holds a checked text, an image, two texts and an
 * included basic-spec binding, all set once in the constructor.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchStockItemBinding extends ViewDataBinding {

    public final AppCompatCheckedTextView checkedView;

    public final android.widget.TextView firstText;

    public final AppCompatImageView imageView;

    /**
     * The included layout's own binding; its inner views are reached through this object.
     */
    public final LayoutStockBasicSpecBinding includedView;

    public final android.widget.TextView secondText;

    protected SearchStockItemBinding(Object obj, View view, AppCompatCheckedTextView appCompatCheckedTextView, AppCompatImageView appCompatImageView, LayoutStockBasicSpecBinding layoutStockBasicSpecBinding, android.widget.TextView textView, android.widget.TextView textView2) {
        // Passes one as the count of observed local fields, where the other bindings in this
        // package pass zero.
        super(obj, view, 1);
        this.checkedView = appCompatCheckedTextView;
        this.imageView = appCompatImageView;
        this.includedView = layoutStockBasicSpecBinding;
        this.firstText = textView;
        this.secondText = textView2;
    }
}
